package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument function that checks its Throwable argument is non-null and then returns null,
 * dropping the error.
 */
public final class IgnoreErrorFunction extends Lambda implements Function1 {
    public static final IgnoreErrorFunction NULL_HANDLER = new IgnoreErrorFunction(0);
    /**
     * Behaves the same as NULL_HANDLER; only kind differs.
     */
    public static final IgnoreErrorFunction NULL_HANDLER_ALT = new IgnoreErrorFunction(1);
    public final int kind;

    @Override
    public final Object invoke(Object th) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Throwable error = (Throwable) th;
                Intrinsics.checkNotNullParameter(error, "it");
                return null;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        Throwable error = (Throwable) th;
        Intrinsics.checkNotNullParameter(error, "it");
        return null;
    }

    public IgnoreErrorFunction(int i) {
        super(1);
        this.kind = i;
    }
}
