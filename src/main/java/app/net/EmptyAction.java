package app.net;

import io.reactivex.rxjava3.functions.Action;

/**
 * A no-op action used where a callback is required but nothing needs to run.
 */
public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {}
}
