/*
 * View-animation listener that makes the target visible only after the animation ends. Start and
 * repeat do nothing, and there is no callback.
 */
package app.ui.animation;

import android.view.View;
import android.view.animation.Animation;

public final class ShowViewOnEndListener implements Animation.AnimationListener {
    public final View targetView;

    public ShowViewOnEndListener(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        targetView.setVisibility(View.VISIBLE);
    }
}
