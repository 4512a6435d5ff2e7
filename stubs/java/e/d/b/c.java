// Stand-in for the (obfuscated) Firebase app class, which can't be had here:
// a lazily created default app holding a small component container.
package e.d.b;

import e.d.b.x.n_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class c {
    private static c defaultApp;

    /** Component container of this app. */
    public final h d_3;

    private final AtomicBoolean deleted = new AtomicBoolean(false);

    private c() {
        d_3 = new h();
        d_3.b(n_2.class, new n_2());
    }

    /** Returns the default app, creating it on first use. */
    public static synchronized c b() {
        if (defaultApp == null) {
            defaultApp = new c();
        }
        return defaultApp;
    }

    /** Checks that the app is still usable. */
    public void a() {
        if (deleted.get()) {
            throw new IllegalStateException("App was deleted");
        }
    }
}
