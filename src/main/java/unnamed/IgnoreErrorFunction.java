/*
 * Shared function instances that take a Throwable, hand it to g.f with the label "it" and return
 * null; kinds 0 and 1 act alike.
 */
package unnamed;

import r.p.b.l;
import r.p.c.g;
import r.p.c.h;

public final class IgnoreErrorFunction extends h implements l {
    public static final IgnoreErrorFunction NULL_HANDLER = new IgnoreErrorFunction(0);
    public static final IgnoreErrorFunction NULL_HANDLER_ALT = new IgnoreErrorFunction(1);
    public final int kind;

    @Override // r.p.b.l
    public final Object f(Object th) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Throwable error = (Throwable) th;
                g.f(error, "it");
                return null;
            }
            throw null;
        }
        Throwable error = (Throwable) th;
        g.f(error, "it");
        return null;
    }

    public IgnoreErrorFunction(int i) {
        super(1);
        this.kind = i;
    }
}
