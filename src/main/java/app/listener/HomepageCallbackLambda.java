/*
 * Adapter that runs a wrapped no-argument function and returns Unit. HomepageFragment hands it to
 * hideWithCallback as the completion action.
 */
package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r.p.c.Lambda;

public final class HomepageCallbackLambda extends Lambda implements Function0<Unit> {
    public final Function0 callback;


    @Override
    public Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }

    public HomepageCallbackLambda(Function0 callback) {
        super(0);
        this.callback = callback;
    }
}
