package app.net;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Passes each fingerprint result into the LiveData that the UI observes.
 */
public final class AuthSuccessObserver implements Consumer<Object> {
    public final SettingsState state;

    @Override
    public void accept(Object value) {
        Boolean result = (Boolean) value;
        state.fingerAuthResult.postValue(result);
    }

    public AuthSuccessObserver(SettingsState state) {
        this.state = state;
    }
}
