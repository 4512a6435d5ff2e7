// Stand-in for n.a.g0, the shrunk name of kotlinx.coroutines.GlobalScope: e is the instance and
// its context is GlobalScope's.
package n.a;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class g0 implements CoroutineScope {
    public static final g0 e = new g0();

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
