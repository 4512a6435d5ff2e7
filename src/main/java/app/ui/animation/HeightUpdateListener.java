/*
 * Animates a view's height: on each animator frame, the current value is taken as a pixel height
 * and written into the view's layout params.
 */
package app.ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Applies each animated value as the view's height in pixels.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public HeightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The cast only holds when the animator produces Integer values, for example one made with
        // ValueAnimator.ofInt.
        params.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(params);
    }
}
