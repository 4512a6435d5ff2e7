/*
 * Animator listener that sets the target view to INVISIBLE when the animation ends and then runs
 * the callback.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;

import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;

public final class HideViewAnimatorListener implements Animator.AnimatorListener {
    public final View targetView;
    public final Function0 callback;

    public HideViewAnimatorListener(View targetView, Function0 callback) {
        this.targetView = targetView;
        this.callback = callback;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the view's layout space, unlike GONE. Because Animator calls
        // onAnimationEnd after a cancel too, a cancelled animation still hides the view and runs
        // the callback.
        targetView.setVisibility(View.INVISIBLE);
        callback.invoke();
    }
}
