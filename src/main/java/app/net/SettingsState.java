package app.net;

/**
 * Holds the fingerprint result LiveData and the homepage stream.
 */
public final class SettingsState {
    public final o.o.n_2<Boolean> fingerAuthResult = new o.o.n_2<>();
    public final p.a.g.a<String> homepageSubject;

    public SettingsState() {
        // A PublishSubject replays nothing, so subscribers only receive homepages emitted after
        // they subscribe.
        p.a.g.a<String> subject = new p.a.g.a<>();
        r.p.c.g.d(subject, "PublishSubject.create()");
        homepageSubject = subject;
    }
}
