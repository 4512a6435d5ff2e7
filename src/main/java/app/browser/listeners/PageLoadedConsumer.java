/*
 * Handles a loaded-URL value. It puts the URL into the query text and animates the toolbar
 * wrapper's height from its current size to a target size. It then hides the loading progress bar
 * and refreshes the navigation buttons.
 */
package app.browser.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.cynezo.browser.activities.HomeActivity;

import app.ui.animation.HeightUpdateListener;
import common.ext.ViewExtKt;
import app.ui.binding.BrowserBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadedConsumer implements p.a.f.e.b {
    public final HomeActivity activity;

    @Override
    public void a(Object obj) {
        String loadedUrl = (String) obj;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(loadedUrl, "loadedURL");
        HomeActivity.updateQueryText(homeActivity, loadedUrl);
        HomeActivity homeActivity2 = this.activity;
        BrowserBinding browserBinding = homeActivity2.binding;
        // Both reads of binding throw UninitializedPropertyAccessException if binding was never
        // set, so binding must be initialized before this consumer runs.
        if (browserBinding != null) {
            View view = browserBinding.toolbarLayout;
            Intrinsics.checkNotNullExpressionValue(view, "binding.barWrapper");
            // hideDuration becomes the animation length in milliseconds, which is the unit
            // ValueAnimator.setDuration expects.
            int duration = homeActivity2.hideDuration;
            // collapseDelay is passed through dpToPx, and the result is used as the animation's
            // end height.
            int targetHeight = ViewExtKt.dpToPx(homeActivity2, homeActivity2.collapseDelay);
            // animate the bar height from its current value to the target
            Intrinsics.checkNotNullParameter(view, "v");
            // The animation starts from the bar's current height, so a later call continues from
            // wherever an earlier one left the bar.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(view.getHeight(), targetHeight);
            Intrinsics.checkNotNullExpressionValue(valueAnimator, "valueAnimator");
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            // HeightUpdateListener receives each animated integer value for the wrapper view.
            valueAnimator.addUpdateListener(new HeightUpdateListener(view));
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.setDuration(duration);
            valueAnimator.start();
            BrowserBinding browserBinding2 = homeActivity2.binding;
            if (browserBinding2 != null) {
                ProgressBar progressBar = browserBinding2.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.webViewLoading");
                ViewExtKt.hideView(progressBar);
                // The navigation buttons are refreshed last, after the progress bar is hidden.
                HomeActivity.updateNavigationButtons(this.activity);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public PageLoadedConsumer(HomeActivity activity) {
        this.activity = activity;
    }
}
