// Stand-in for n.a.a.m, the shrunk holder of kotlinx.coroutines' main dispatcher.
package n.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m {
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();
}
