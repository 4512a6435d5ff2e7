package app.net;

import app.config.PreferencesStore;
import app.db.entity.HomepageEntity;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * View Model (VM) for Settings screen. Maintains state for
 * this screen.
 */
public final class SettingsViewModel {

    /**
     * Subject for the fingerprint authentication state.
     */
    public final PublishSubject<Boolean> fingerprintSubject;

    /**
     * Emits whether password authentication is enabled.
     */
    public final PublishSubject<Boolean> passwordSubject;

    public final PreferencesStore prefsManager;

    /**
     * Initialize preferences from manager and reactive subjects.
     */
    public SettingsViewModel(PreferencesStore manager) {
        // Throws NullPointerException on a null manager.
        Intrinsics.checkNotNullParameter(manager, "prefsManager");

        // initialize preferences manager
        prefsManager = manager;

        // initialize reactive subjects
        PublishSubject<Boolean> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        // PublishSubject replays nothing: subscribe before calling loadFingerprintAuth or
        // loadPasswordAuth, or the result is lost.
        fingerprintSubject = subject;

        PublishSubject<Boolean> subject1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject1, "PublishSubject.create()");
        passwordSubject = subject1;
    }

    /**
     * Reads the stored fingerprint flag; it arrives on fingerprintSubject.
     */
    public final void loadFingerprintAuth() {
        launch(new FingerAuthLoader(this, null));
    }

    /**
     * Reads the stored password flag; it arrives on passwordSubject.
     */
    public final void loadPasswordAuth() {
        launch(new PasswordAuthSetLoader(this, null));
    }

    /**
     * Fire and forget: there is no completion signal, and separate saves may run concurrently, so
     * their order is not guaranteed.
     */
    public final void saveFingerprintAuth(boolean enabled) {
        launch(new FingerprintAuthSaver(this, enabled, null));
    }

    public final void savePasswordAuth(boolean enabled, String password) {
        launch(new PasswordAuthSaver(this, enabled, password, null));
    }

    public final void updateHomepage(HomepageEntity homepage) {
        launch(new HomepageSaver(this, homepage, null));
    }

    // Database work runs off the main thread, in the global scope like the other loaders.
    private static void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // EmptyCoroutineContext in GlobalScope means Dispatchers.Default, a background pool, which
        // Room's main-thread check requires; the job is tied to no lifecycle and outlives the
        // screen.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

}
