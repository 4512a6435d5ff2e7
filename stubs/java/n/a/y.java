// Stand-in for n.a.y, the shrunk name of kotlinx.coroutines.Dispatchers: a is the default
// dispatcher, handing its work on to Dispatchers.Default.
package n.a;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

public final class y {
    public static final m a = new m() {
        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Dispatchers.getDefault().dispatch(context, block);
        }
    };
}
