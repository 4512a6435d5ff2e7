// Stand-in for r.p.c.Lambda, a second shrunk name of kotlin.jvm.internal.Lambda (see r.p.c.h).
package r.p.c;

public abstract class Lambda extends h {
    public Lambda(int arity) {
        super(arity);
    }
}
