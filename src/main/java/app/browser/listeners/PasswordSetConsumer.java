/*
 * Receives whether a password is set on the auth screen and stores it as passwordRequired. It then
 * subscribes a FingerprintSetConsumer carrying that flag to the fingerprint-set source, and starts
 * a FingerAuthLoader for the settings view model. The password flag is handled first, and the
 * fingerprint flag is handled next.
 */
package app.browser.listeners;

import com.cynezo.browser.activities.AuthActivity;

import java.util.Objects;

import app.net.FingerAuthLoader;
import app.net.SettingsBinder;
import app.net.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

import n.a.g0;

public final class PasswordSetConsumer<T> implements p.a.d.b {
    public final AuthActivity activity;

    @Override
    public void a(Object obj) {
        Boolean hasPasswordSet = (Boolean) obj;
        Intrinsics.checkNotNullParameter(hasPasswordSet, "hasPasswordSet");
        this.activity.passwordRequired = hasPasswordSet;
        // authViewModel is read twice, and each read throws UninitializedPropertyAccessException
        // if the field was never set.
        SettingsBinder settingsBinder = this.activity.authViewModel;
        if (settingsBinder != null) {
            // The fingerprint consumer is subscribed before the loader below is started.
            settingsBinder.fingerprintSet.subscribe(new FingerprintSetConsumer(this, hasPasswordSet));
            SettingsBinder settingsBinder2 = this.activity.authViewModel;
            if (settingsBinder2 != null) {
                SettingsViewModel settingsViewModel = settingsBinder2.settingsVM;
                // requireNonNull throws NullPointerException if the settings view model is
                // missing.
                Objects.requireNonNull(settingsViewModel);
                p.a.f.g.a.p(g0.e, null, null, new FingerAuthLoader(settingsViewModel, null), 3, null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("authVM");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("authVM");
            throw null;
        }
    }

    public PasswordSetConsumer(AuthActivity activity) {
        this.activity = activity;
    }
}
