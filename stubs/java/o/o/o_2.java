// Stand-in for o.o.o_2, the shrunk name of androidx.lifecycle.Observer: a is onChanged.
package o.o;

import androidx.lifecycle.Observer;

public interface o_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
