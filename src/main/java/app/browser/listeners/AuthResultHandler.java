/*
 * Acts as a one-argument function on a Boolean that sets up the auth screen of the stored
 * AuthActivity. On true it subscribes a PasswordSetConsumer to the auth view model's passwordSet,
 * puts an AuthButtonListener on the logo and background images, and hands a PasswordAuthSetLoader
 * for settingsVM to p.a.f.g.a.p in the global scope. On false it adds the activity's
 * versionOutdatedFragment to passwordInputContainer. The activity must have assigned
 * authViewModel, binding or versionOutdatedFragment beforehand, since reading an unset one throws
 * an UninitializedPropertyAccessException.
 */
package app.browser.listeners;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.AuthActivity;

import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listener.VersionOutdatedFragment;
import app.net.PasswordAuthSetLoader;
import app.net.SettingsBinder;
import app.net.SettingsViewModel;
import app.ui.binding.SplashBinding;

import unnamed.AuthButtonListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.GlobalScope;

/**
 * Handles a boolean result in the auth activity: when true the auth screen is set up,
 * otherwise the version outdated fragment is shown.
 */
public final class AuthResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public AuthResultHandler(AuthActivity activity) {
        // Arity 1 matches the single Boolean argument of Function1.
        super(1);
        starterActivity = activity;
    }

    /**
     * @param result Boolean
     */
    @Override
    public Unit invoke(Boolean result) {
        // The argument is a boxed Boolean, so a null result throws NullPointerException on
        // unboxing here.
        if (result) {
            // observe the auth view model's subject
            SettingsBinder authViewModel = starterActivity.authViewModel;
            if (authViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authVM");
            }
            authViewModel.passwordSet.subscribe(new PasswordSetConsumer(starterActivity));

            // attach button callbacks with same reacting implementation
            SplashBinding binding = starterActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            // The first constructor argument is the only difference between the two listeners: 0
            // for the logo here, 1 for the background below.
            binding.logoImage.setOnClickListener(new AuthButtonListener(0, starterActivity));

            // The binding is read again from the activity and checked the same way before the
            // second view is used.
            binding = starterActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.backgroundImage.setOnClickListener(new AuthButtonListener(1, starterActivity));

            // load the password auth setting from the database
            authViewModel = starterActivity.authViewModel;
            if (authViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authVM");
            }

            SettingsViewModel settingsVM = authViewModel.settingsVM;
            // Throws NullPointerException when the auth view model has no settingsVM, before any
            // loader is built.
            Objects.requireNonNull(settingsVM);
            // The loader gets a null continuation; it reads the stored flag and publishes it on
            // settingsVM.passwordSubject.
            p.a.f.g.a.p(GlobalScope.INSTANCE, null, null, new PasswordAuthSetLoader(settingsVM, null), 3, null);

        } else {
            // show the version outdated fragment
            VersionOutdatedFragment fragment = starterActivity.versionOutdatedFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("versionOutdatedFragment");
            }

            Intrinsics.checkNotNullParameter(fragment, "baseFragment");
            FragmentManager manager = starterActivity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Uses add rather than replace, so anything already in passwordInputContainer stays
            // beneath the fragment.
            transaction.add(R.id.passwordInputContainer, fragment);
            // commit only schedules the transaction; committing after the activity has saved its
            // state throws IllegalStateException.
            transaction.commit();
        }

        return Unit.INSTANCE;
    }

    public final AuthActivity starterActivity;
}
