/*
 * On an error value, posts false to the shared fingerAuthResult, so anything observing it sees
 * fingerprint authentication as failed.
 */
package app.net;

public final class AuthFailureObserver implements p.a.f.e.b {
    public final SettingsState state;

    @Override
    public void a(Object value) {
        Throwable error = (Throwable) value;
        state.fingerAuthResult.postValue(Boolean.FALSE);
    }

    public AuthFailureObserver(SettingsState state) {
        this.state = state;
    }
}
