// Stand-in for n.a.m, the shrunk name of kotlinx.coroutines.CoroutineDispatcher.
package n.a;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class m extends CoroutineDispatcher {
}
