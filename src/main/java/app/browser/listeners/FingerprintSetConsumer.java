/*
 * Reacts to whether fingerprint unlock is set on the auth screen. It reaches the screen through
 * its parent PasswordSetConsumer, which also supplied the password flag in the step before. If
 * neither a password nor a fingerprint is set, it opens HomeActivity and finishes the auth screen.
 * Otherwise it animates the title, shows or hides the fingerprint and password images to match the
 * two flags, and opens either the fingerprint prompt or the password input. The fingerprint flag
 * is stored in activity.initialized, next to the passwordRequired value the parent set earlier.
 */
package app.browser.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynezo.browser.activities.AuthActivity;
import com.cynezo.browser.activities.HomeActivity;

import common.ext.ViewExtKt;

import app.ui.binding.SplashBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FingerprintSetConsumer<T> implements p.a.d.b {
    /**
     * Gives access to the auth activity through parent.activity.
     */
    public final PasswordSetConsumer parent;

    /**
     * Password flag captured when the parent received it; it is unboxed in the check below, so a
     * null value would throw.
     */
    public final Boolean hasPasswordSet;

    @Override
    public void a(Object obj) {
        Boolean hasFingerprintSet = (Boolean) obj;
        Intrinsics.checkNotNullParameter(hasFingerprintSet, "hasFingerprintSet");
        // Stored before the UI branches, because the image choice below reads activity.initialized
        // rather than the local flag.
        this.parent.activity.initialized = hasFingerprintSet;
        if (!hasPasswordSet && !hasFingerprintSet) {
            // nothing to unlock, go straight to the browser
            Activity authActivity = this.parent.activity;
            Objects.requireNonNull(authActivity);
            // Calling finish() after startActivity removes the auth screen, so going back from
            // HomeActivity does not return to it.
            authActivity.startActivity(new Intent(authActivity, HomeActivity.class));
            authActivity.finish();
        } else {
            AuthActivity activity = this.parent.activity;
            SplashBinding splashBinding = activity.binding;
            // Every read of binding checks for null and throws
            // UninitializedPropertyAccessException if binding was never set.
            if (splashBinding != null) {
                TextView textView = splashBinding.titleText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.textView");
                // Starts the title animation and passes it an UnlockAnimationAction built from the
                // activity.
                ViewExtKt.animateWithAction(textView, activity, new UnlockAnimationAction(activity));
                // The fingerprint image follows initialized, which equals hasFingerprintSet from
                // the assignment above.
                if (activity.initialized) {
                    SplashBinding splashBinding2 = activity.binding;
                    if (splashBinding2 != null) {
                        ImageView fingerprintImage = splashBinding2.logoImage;
                        Intrinsics.checkNotNullExpressionValue(fingerprintImage, "binding.authTypeFingerprint");
                        ViewExtKt.showView(fingerprintImage);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SplashBinding splashBinding3 = activity.binding;
                    if (splashBinding3 != null) {
                        ImageView fingerprintImage = splashBinding3.logoImage;
                        Intrinsics.checkNotNullExpressionValue(fingerprintImage, "binding.authTypeFingerprint");
                        ViewExtKt.hideView(fingerprintImage);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The password image follows passwordRequired, which PasswordSetConsumer set
                // before it subscribed this consumer.
                if (activity.passwordRequired) {
                    SplashBinding splashBinding4 = activity.binding;
                    if (splashBinding4 != null) {
                        ImageView passwordImage = splashBinding4.backgroundImage;
                        Intrinsics.checkNotNullExpressionValue(passwordImage, "binding.authTypePassword");
                        ViewExtKt.showView(passwordImage);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SplashBinding splashBinding5 = activity.binding;
                    if (splashBinding5 != null) {
                        ImageView passwordImage = splashBinding5.backgroundImage;
                        Intrinsics.checkNotNullExpressionValue(passwordImage, "binding.authTypePassword");
                        ViewExtKt.hideView(passwordImage);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Fingerprint takes priority when both are set. For example, password true with
                // fingerprint true opens only the fingerprint prompt, while password true with
                // fingerprint false opens the password input.
                if (hasFingerprintSet) {
                    this.parent.activity.showFingerprintPrompt();
                } else if (this.parent.activity.passwordRequired) {
                    this.parent.activity.showPasswordInput();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public FingerprintSetConsumer(PasswordSetConsumer parent, Boolean hasPasswordSet) {
        this.parent = parent;
        this.hasPasswordSet = hasPasswordSet;
    }
}
