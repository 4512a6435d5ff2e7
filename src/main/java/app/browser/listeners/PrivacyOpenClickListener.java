/*
 * Opens the privacy screen from settings on click, starting PrivacyActivity with an explicit
 * intent and a slide-in-from-right transition.
 */
package app.browser.listeners;

import android.content.Intent;
import android.view.View;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.PrivacyActivity;
import com.cynezo.browser.activities.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyOpenClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PrivacyActivity.class);
        SettingsActivity settingsActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingsActivity, "$this$startActivityWithAnim");
        Intrinsics.checkNotNullParameter(intent, "intent");
        settingsActivity.startActivity(intent);
        // The override follows startActivity so that it applies to this transition; it mirrors the
        // reverse slide pair used when the privacy screen closes.
        settingsActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
    }

    public PrivacyOpenClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
