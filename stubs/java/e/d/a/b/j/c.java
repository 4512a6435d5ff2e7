// Stand-in for e.d.a.b.j.c, the shrunk name of com.google.android.gms.tasks.OnCompleteListener:
// a receives the finished task.
package e.d.a.b.j;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface c<T> extends OnCompleteListener<T> {
    void a(h<T> task);

    @Override
    default void onComplete(Task<T> task) {
        a(new h<>(task));
    }
}
