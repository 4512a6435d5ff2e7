// Stand-in for p.a.d.b, a shrunk name of io.reactivex.rxjava3.functions.Consumer: a is accept.
package p.a.d;

import io.reactivex.rxjava3.functions.Consumer;

public interface b extends Consumer<Object> {
    void a(Object value);

    @Override
    default void accept(Object value) {
        a(value);
    }
}
