// Stand-in for r.n.j.a.h, the shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda:
// c is invoke and h is invokeSuspend; both hand on to the served kotlin-stdlib coroutine.
package r.n.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public abstract class h extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public h(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object c(Object value, Object continuation);

    public abstract Object h(Object result);

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return c(scope, continuation);
    }

    /**
     * Final here, unlike kotlin-stdlib's SuspendLambda, so subclasses override h instead.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        return h(result);
    }
}
