/*
 * Stateless action whose run does nothing; INSTANCE is the shared copy.
 */
package app.net;

public final class EmptyAction implements p.a.f.e.a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {}
}
