/*
 * Runnable that makes a view visible with the same 300 ms center-out circular reveal as
 * CircularRevealCallbackRunnable, but with no completion callback.
 */
package app.ui.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealRunnable implements Runnable {
    public final View revealView;

    public CircularRevealRunnable(View revealView) {
        this.revealView = revealView;
    }

    @Override
    public void run() {
        // Width and height are read when the runnable runs, so a view not yet laid out reports 0
        // and gets radius 0.
        int centerX = revealView.getWidth() / 2;
        int centerY = revealView.getHeight() / 2;
        float maxRadius = (float) Math.hypot((double) centerX, (double) centerY);
        Animator anim = ViewAnimationUtils.createCircularReveal(revealView, centerX, centerY, 0.0f, maxRadius);
        anim.setDuration(((long) 300));
        revealView.setVisibility(View.VISIBLE);
        anim.start();
    }
}
