/*
 * Holds the RemoteConfigHolder given at construction, which r.p.c.g.e checks before it is stored.
 */
package app.net;

import app.config.RemoteConfigHolder;

public final class FirebaseWrapper {
    public final RemoteConfigHolder firebaseManager;

    public FirebaseWrapper(RemoteConfigHolder firebaseManager) {
        r.p.c.g.e(firebaseManager, "firebaseManager");
        this.firebaseManager = firebaseManager;
    }
}
