// Stand-in for r.p.c.g, the shrunk name of kotlin.jvm.internal.Intrinsics in the first commit's
// code: each called member hands on to the served kotlin-stdlib.
package r.p.c;

import kotlin.jvm.internal.Intrinsics;

public final class g {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
