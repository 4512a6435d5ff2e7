// Stand-in for the (obfuscated) Firebase Remote Config values cache, which can't be had here:
// holds the current values container, or null.
package e.d.b.x.p;

public class e {
    /** Current container, or null when nothing is cached. */
    public volatile f a;
}
