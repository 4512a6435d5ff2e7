// Stand-in for r.t.e_2, the shrunk name of kotlin.text.StringsKt: each call keeps the shrunk
// default mask (a set bit means the argument was left out) and hands on to kotlin-stdlib.
package r.t;

import kotlin.text.StringsKt;

public final class e_2 {
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int defaults) {
        return StringsKt.contains(text, other, (defaults & 2) == 0 && ignoreCase);
    }

    public static int g(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static int h(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.lastIndexOf(text, string, (defaults & 2) != 0 ? text.length() - 1 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }
}
