package app.browser.listeners;

import android.view.View;

import com.cynezo.browser.activities.SettingsActivity;

import app.listener.HomepageFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for user clicks on the homepage layout view and opens the
 * homepage fragment.
 * @property activity SettingsActivity
 */
public final class HomepageClickListener implements View.OnClickListener {
    public HomepageClickListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    public final void onClick(View view) {
        HomepageFragment fragment = activity.setHomepageFragment;
        if (fragment == null) {
            // Throws until the activity has created setHomepageFragment, so a click before that
            // ends in an exception.
            Intrinsics.throwUninitializedPropertyAccessException("setHomepageFragment");
        }
        activity.openFragment(fragment);
    }

    public final SettingsActivity activity;
}
