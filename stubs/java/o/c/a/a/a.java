// Stand-in for o.c.a.a.a, the shrunk name of androidx.arch.core.executor.ArchTaskExecutor: d is
// its IO executor.
package o.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a {
    public static final Executor d = ArchTaskExecutor.getIOThreadExecutor();
}
