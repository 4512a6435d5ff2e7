// Stand-in for e.d.a.b.j.h, the shrunk name of com.google.android.gms.tasks.Task, as the
// listener sees it: m tells whether the task succeeded.
package e.d.a.b.j;

import com.google.android.gms.tasks.Task;

public final class h<T> {
    public final Task<T> task;

    public h(Task<T> task) {
        this.task = task;
    }

    public boolean m() {
        return task.isSuccessful();
    }
}
