/*
 * Forwards each Boolean it receives unchanged into fingerAuthResult; postValue lets this run on
 * any thread.
 */
package app.net;

public final class AuthSuccessObserver implements p.a.f.e.b {
    public final SettingsState state;

    @Override
    public void a(Object value) {
        Boolean result = (Boolean) value;
        state.fingerAuthResult.postValue(result);
    }

    public AuthSuccessObserver(SettingsState state) {
        this.state = state;
    }
}
