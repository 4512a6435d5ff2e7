/*
 * Relays the view model's fingerprint and password subjects into this binder's own fingerprintSet
 * and passwordSet subjects, and starts the remote-config version check. The constructor subscribes
 * once to each source with a SettingsSyncListener, tagged 0 for fingerprint and 1 for password,
 * and each listener pushes values into the matching subject here. Because both targets are
 * PublishSubjects, a subscriber sees only values emitted after it subscribed.
 */
package app.net;

import app.config.ForceUpdateCheck;
import app.config.RemoteConfigHolder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsBinder {
    public final SettingsViewModel settingsVM;
    public final RemoteConfigHolder firebaseManager;
    public final PublishSubject<Boolean> fingerprintSet;
    public final PublishSubject<Boolean> passwordSet;

    public SettingsBinder(SettingsViewModel settingsVM, RemoteConfigHolder firebaseManager) {
        r.p.c.g.e(settingsVM, "settingsVM");
        r.p.c.g.e(firebaseManager, "firebaseManager");
        this.settingsVM = settingsVM;
        this.firebaseManager = firebaseManager;
        // The subjects are created before the subscriptions, because a listener calls onNext on
        // them as soon as its source emits.
        fingerprintSet = PublishSubject.create();
        passwordSet = PublishSubject.create();
        Observable<Boolean> fingerprintSource = settingsVM.fingerprintSubject;
        SettingsSyncListener fingerprintListener = new SettingsSyncListener<>(0, this);
        p.a.f.e.b onError = p.a.f.f.b.a.d;
        p.a.f.e.a onComplete = p.a.f.f.b.a.b;
        Objects.requireNonNull(fingerprintSource);
        p.a.f.e.b onSubscribe;
        // onSubscribe is assigned inside this call and reused for the password subscription below.
        fingerprintSource.subscribe(new LambdaObserver<>(fingerprintListener, onError, onComplete, onSubscribe = p.a.f.f.b.a.c));
        Observable<Boolean> passwordSource = settingsVM.passwordSubject;
        SettingsSyncListener passwordListener = new SettingsSyncListener<>(1, this);
        Objects.requireNonNull(passwordSource);
        passwordSource.subscribe(new LambdaObserver<>(passwordListener, onError, onComplete, onSubscribe));
    }

    /**
     * Fetches the remote config; the version check then hands onResult whether this build is new
     * enough, or runs onFallback when the fetch fails.
     */
    public void forceUpdateVersion(Function1<Boolean, Unit> onResult, Function0<Unit> onFallback) {
        firebaseManager.remoteConfig.a().addOnCompleteListener(new ForceUpdateCheck(firebaseManager, onResult, onFallback));
    }
}
