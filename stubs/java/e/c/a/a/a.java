// Stand-in for e.c.a.a.a, a shrunk string-building helper: m starts a StringBuilder.
package e.c.a.a;

public final class a {
    public static StringBuilder m(String start) {
        return new StringBuilder(start);
    }
}
