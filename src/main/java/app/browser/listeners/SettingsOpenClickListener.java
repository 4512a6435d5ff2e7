/*
 * Opens settings on click by starting the intent the activity keeps in settingsIntent, with a
 * slide-in-from-right transition.
 */
package app.browser.listeners;

import android.content.Intent;
import android.view.View;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsOpenClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        Intent intent = homeActivity.settingsIntent;
        // settingsIntent must be initialized before the click; otherwise
        // UninitializedPropertyAccessException is thrown and no activity starts.
        if (intent != null) {
            Intrinsics.checkNotNullParameter(homeActivity, "$this$startActivityWithAnim");
            Intrinsics.checkNotNullParameter(intent, "intent");
            homeActivity.startActivity(intent);
            // This is the same slide pair used when the privacy screen opens from settings.
            homeActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsIntent");
        throw null;
    }

    public SettingsOpenClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
