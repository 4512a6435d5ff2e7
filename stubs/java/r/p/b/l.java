// Stand-in for r.p.b.l, the shrunk name of kotlin.jvm.functions.Function1: f is invoke.
package r.p.b;

import kotlin.jvm.functions.Function1;

public interface l<P, R> extends Function1<P, R> {
    R f(P value);

    @Override
    default R invoke(P value) {
        return f(value);
    }
}
