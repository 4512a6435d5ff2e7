/*
 * Closes the privacy screen on click by finishing the activity, then setting a slide-in-from-left
 * and slide-out-right transition.
 */
package app.browser.listeners;

import android.app.Activity;
import android.view.View;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.PrivacyActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyCloseClickListener implements View.OnClickListener {
    public final PrivacyActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "$this$finishWithAnim");
        activity2.finish();
        // overridePendingTransition is called right after finish, so the closing screen uses these
        // animations instead of the default ones.
        activity2.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right);
    }

    public PrivacyCloseClickListener(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }
}
