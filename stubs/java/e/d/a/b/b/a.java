// Stand-in for e.d.a.b.b.a, the shrunk name of com.google.android.gms.tasks.Tasks: c is call.
package e.d.a.b.b;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a {
    @SuppressWarnings("deprecation")
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
