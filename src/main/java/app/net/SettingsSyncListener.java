/*
 * Forwards each Boolean it receives to one subject of the SettingsBinder held in binder; binder
 * must be a SettingsBinder, or the cast in a fails.
 */
package app.net;

public final class SettingsSyncListener<T> implements p.a.f.e.b {
    public final int id;
    public final Object binder;

    // id 0 forwards fingerprint state, id 1 forwards password state
    @Override
    public final void a(Object o) {
        int i = id;
        if (i != 0) {
            // Any id other than 0 or 1 ends in an exception.
            if (i != 1) {
                throw null;
            }
            Boolean value = (Boolean) o;
            ((SettingsBinder) binder).passwordSet.onNext(value);
            return;
        }
        Boolean value = (Boolean) o;
        ((SettingsBinder) binder).fingerprintSet.onNext(value);
    }

    public SettingsSyncListener(int i, Object o) {
        id = i;
        binder = o;
    }
}
