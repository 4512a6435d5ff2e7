// Stand-in for r.p.c.h, the shrunk name of kotlin.jvm.internal.Lambda: the base of the
// first commit's Java lambdas, keeping their arity. It is not generic, as the shrunk class was,
// so the lambdas may implement kotlin's FunctionN with their own type arguments.
package r.p.c;

import java.io.Serializable;

/**
 * Unlike kotlin's Lambda, this has no FunctionBase and no lambda-rendering toString.
 */
public abstract class h implements Serializable {
    public final int arity;

    public h(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
