package app.browser.listeners;

import com.airbnb.lottie.LottieAnimationView;
import com.cynezo.browser.activities.AuthActivity;

import common.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Plays the unlock animation view and hands it an AuthTypeVisibilityAction
 * as callback.
 */
public final class UnlockAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public UnlockAnimationAction(AuthActivity authenticationActivity) {
        super(0);
        activity = authenticationActivity;
    }

    /**
     * Play the unlock animation.
     * @return Unit (ignore)
     */
    @Override
    public Unit invoke() {
        // show unlocking animation
        LottieAnimationView animationView = AuthActivity.getBinding(activity).animationView;
        // Throws NullPointerException if the binding lacks the animation view.
        Intrinsics.checkNotNullExpressionValue(animationView, "binding.unlockAnim");
        LottieAnimationView unlockAnim = animationView;

        // pass the view instance as callback parameter argument
        ViewExtKt.playUnlockAnimation(unlockAnim, new AuthTypeVisibilityAction(this));
        return Unit.INSTANCE;
    }

    public final AuthActivity activity;

}
