/*
 * Adapts a Function0 so that invoking this object runs the wrapped callback and then returns Unit;
 * runAfterAnimation passes it to hideWithCallback.
 */
package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Callback extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> callback;


    public Callback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
