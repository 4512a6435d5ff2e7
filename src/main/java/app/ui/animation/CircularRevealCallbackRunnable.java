/*
 * Runnable that makes a view visible with a 300 ms circular reveal growing from its center. It
 * invokes the callback when the animation ends.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import kotlin.jvm.functions.Function0;

public final class CircularRevealCallbackRunnable implements Runnable {
    public final View revealView;
    public final Function0 callback;

    public CircularRevealCallbackRunnable(View revealView, Function0 callback) {
        this.revealView = revealView;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Example: a 300x200 view gives a center of (150, 100) and an end radius of hypot(150,
        // 100) ≈ 180.3, just enough to reach the corners. A 0x0 view gives radius 0.
        int centerX = revealView.getWidth() / 2;
        int centerY = revealView.getHeight() / 2;
        float maxRadius = (float) Math.hypot((double) centerX, (double) centerY);
        Animator anim = ViewAnimationUtils.createCircularReveal(revealView, centerX, centerY, 0.0f, maxRadius);
        anim.setDuration(((long) 300));
        // Animator calls onAnimationEnd after onAnimationCancel, so the callback also runs if the
        // reveal is cancelled.
        anim.addListener(new Animator.AnimatorListener() {
            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                callback.invoke();
            }
        });
        // The view is made visible just before start, so the reveal begins from radius 0.
        revealView.setVisibility(View.VISIBLE);
        anim.start();
    }
}
