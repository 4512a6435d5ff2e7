/*
 * Click handler that moves the HomeActivity's main WebView one step back (kind 0) or forward (kind
 * 1) in its history, reaching the view through the activity's binding.
 */
package unnamed;

import android.view.View;

import com.cynezo.browser.activities.HomeActivity;

public final class NavigationButtonListener implements View.OnClickListener {
    public final Object activity;

    // 0 = back, 1 = forward
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Kinds besides 0 and 1 reach throw null.
        if (i != 0) {
            if (i == 1) {
                HomeActivity.getBinding((HomeActivity) this.activity).mainWV.goForward();
                return;
            }
            throw null;
        }
        HomeActivity.getBinding((HomeActivity) this.activity).mainWV.goBack();
    }

    public NavigationButtonListener(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
