/*
 * Stateless Function0 that returns Unit and does nothing. Its single shared INSTANCE serves as a
 * do-nothing callback, as in SearchActionListener.
 */
package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r.p.c.Lambda;

public final class NoOpLambda extends Lambda implements Function0<Unit> {
    public final static NoOpLambda INSTANCE;


    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public NoOpLambda() {
        super(0);
    }

    static {
        INSTANCE = new NoOpLambda();
    }
}
