// Stand-in for the (obfuscated) Firebase Remote Config settings, which can't be had here.
package e.d.b.x;

public class k {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public k(b builder, Object unused) {
        this.a = builder.a;
    }

    /** Settings builder. */
    public static class b {
        /** Minimum fetch interval in seconds. */
        public long a = 43200L;

        public b() {
        }
    }
}
