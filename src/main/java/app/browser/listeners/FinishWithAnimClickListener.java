/*
 * Closes the settings activity on click and swaps its exit transition for the slide-in-from-left
 * and slide-out-right animations.
 */
package app.browser.listeners;

import android.app.Activity;
import android.view.View;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The finish-with-anim button click listener.
 * @property activity SettingsActivity
 */
public final class FinishWithAnimClickListener implements View.OnClickListener {
    public FinishWithAnimClickListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    public final void onClick(View view) {
        // end current activity with a slide-out animation
        Activity current = activity;
        Intrinsics.checkNotNullParameter(current, "$this$finishWithAnim");
        current.finish();
        // overridePendingTransition applies to the transition just requested, so it has to come
        // immediately after finish().
        current.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }

    public final SettingsActivity activity;
}
