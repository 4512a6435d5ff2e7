package app.net;

import app.config.PreferencesStore;

import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(manager, "prefsManager");

        // initialize preferences manager
        prefsManager = manager;

        // initialize reactive subjects
        PublishSubject<Boolean> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create()");
        fingerprintSubject = subject;

        PublishSubject<Boolean> subject1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject1, "PublishSubject.create()");
        passwordSubject = subject1;
    }

}
