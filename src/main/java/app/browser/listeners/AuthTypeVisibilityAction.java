/*
 * Serves as the completion callback that UnlockAnimationAction passes to playUnlockAnimation. It
 * detaches every animator listener from the animation view and then fades in the logo and
 * background images. It reaches the activity only through the stored UnlockAnimationAction.
 */
package app.browser.listeners;

import android.widget.ImageView;

import common.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.cynezo.browser.activities.AuthActivity;

/**
 * Callback passed along with the unlock animation; updates the animation view
 * and both auth type icons.
 * @property unlockAction UnlockAnimationAction
 */
public final class AuthTypeVisibilityAction extends Lambda<Unit> implements Function0<Unit> {

    public AuthTypeVisibilityAction(UnlockAnimationAction unlockAnimationAction) {
        super(0);
        unlockAction = unlockAnimationAction;
    }

    /**
     * Updates the fingerprint/password icons.
     */
    public Unit invoke() {
        // With all listeners removed, a later replay of the animation cannot fire listeners that
        // were attached earlier.
        AuthActivity.getBinding(unlockAction.activity).animationView.removeAllAnimatorListeners();

        ImageView v = AuthActivity.getBinding(unlockAction.activity).logoImage;
        Intrinsics.checkNotNullExpressionValue(v, "binding.authTypeFingerprint");
        // The activity is passed along with the view so fadeIn has a context to work with.
        ViewExtKt.fadeIn(v, unlockAction.activity);

        v = AuthActivity.getBinding(unlockAction.activity).backgroundImage;
        Intrinsics.checkNotNullExpressionValue(v, "binding.authTypePassword");
        ViewExtKt.fadeIn(v, unlockAction.activity);

        return Unit.INSTANCE;
    }

    public final UnlockAnimationAction unlockAction;

}
