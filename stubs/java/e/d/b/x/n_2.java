// Stand-in for the (obfuscated) Firebase Remote Config component, which can't be had here:
// owns the default remote config instance.
package e.d.b.x;

public class n_2 {
    private f defaultInstance;

    public n_2() {
    }

    /** Returns the default remote config instance (same instance every time). */
    public synchronized f c() {
        if (defaultInstance == null) {
            defaultInstance = new f();
        }
        return defaultInstance;
    }
}
