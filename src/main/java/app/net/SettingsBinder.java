package app.net;

import app.config.RemoteConfigHolder;

import java.util.Objects;

/**
 * Copies the view model's fingerprint and password states into its own subjects so that observers
 * can subscribe here.
 */
public final class SettingsBinder {
    public final SettingsViewModel settingsVM;
    public final RemoteConfigHolder firebaseManager;
    public final p.a.g.a<Boolean> fingerprintSet;
    public final p.a.g.a<Boolean> passwordSet;

    public SettingsBinder(SettingsViewModel settingsVM, RemoteConfigHolder firebaseManager) {
        r.p.c.g.e(settingsVM, "settingsVM");
        r.p.c.g.e(firebaseManager, "firebaseManager");
        this.settingsVM = settingsVM;
        this.firebaseManager = firebaseManager;
        fingerprintSet = new p.a.g.a<>();
        passwordSet = new p.a.g.a<>();
        p.a.f.b.b fingerprintSource = settingsVM.fingerprintSubject;
        // Listener id 0 forwards fingerprint values and id 1 forwards password values; swapping
        // them crosses the two streams.
        SettingsSyncListener fingerprintListener = new SettingsSyncListener<>(0, this);
        p.a.f.e.b onError = p.a.f.f.b.a.d;
        p.a.f.e.a onComplete = p.a.f.f.b.a.b;
        Objects.requireNonNull(fingerprintSource);
        p.a.f.e.b onSubscribe;
        // The same error, completion and subscribe handlers are shared by both subscriptions.
        fingerprintSource.e(new p.a.f.f.d.b<>(fingerprintListener, onError, onComplete, onSubscribe = p.a.f.f.b.a.c));
        p.a.f.b.b passwordSource = settingsVM.passwordSubject;
        SettingsSyncListener passwordListener = new SettingsSyncListener<>(1, this);
        Objects.requireNonNull(passwordSource);
        passwordSource.e(new p.a.f.f.d.b<>(passwordListener, onError, onComplete, onSubscribe));
    }
}
