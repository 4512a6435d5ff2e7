/*
 * View-animation listener that makes the target visible when the animation starts and runs the
 * callback when it ends.
 */
package app.ui.animation;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class ShowViewAnimationListener implements Animation.AnimationListener {
    public final View targetView;
    public final Function0 callback;

    public ShowViewAnimationListener(View targetView, Function0 callback) {
        this.targetView = targetView;
        this.callback = callback;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Setting VISIBLE at start, rather than at end, lets the animation itself be seen on the
        // view.
        targetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.invoke();
    }
}
