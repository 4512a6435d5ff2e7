/*
 * Handles the two buttons on the outdated-version screen. Kind 0 sends the user out through the
 * hosting AuthActivity's back handling. Kind 1 opens the app's store listing with an ACTION_VIEW
 * intent built from the activity's package name. The activity comes from the fragment's
 * communicator field.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cynezo.browser.activities.AuthActivity;

/**
 * Click handler for the outdated-version rows; fragment must be a VersionOutdatedFragment.
 */
public final class VersionOutdatedFragment$ButtonClickListener implements View.OnClickListener {
    public final Object fragment;

    // 0 = exit, 1 = open this app's store page
    public final int kind;

    @Override
    public final void onClick(View view) {
        AuthActivity activity = ((VersionOutdatedFragment) this.fragment).communicator;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            }
            throw null;
        }
        // Exit reuses the activity's own back handling instead of finishing the activity here.
        activity.handleBack();
    }

    public VersionOutdatedFragment$ButtonClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
