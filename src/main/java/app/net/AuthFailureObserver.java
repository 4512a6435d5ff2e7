package app.net;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Maps any authentication error to FALSE; the error itself is dropped.
 */
public final class AuthFailureObserver implements Consumer<Object> {
    public final SettingsState state;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        state.fingerAuthResult.postValue(Boolean.FALSE);
    }

    public AuthFailureObserver(SettingsState state) {
        this.state = state;
    }
}
