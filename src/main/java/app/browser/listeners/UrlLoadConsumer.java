/*
 * Handles a received URL string by putting it in the query text, showing the toolbar and
 * refreshing the navigation buttons, in that order.
 */
package app.browser.listeners;

import com.cynezo.browser.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadConsumer implements p.a.f.e.b {
    public final HomeActivity activity;

    @Override
    public void a(Object obj) {
        String url = (String) obj;
        HomeActivity homeActivity = this.activity;
        // A null URL throws NullPointerException before any UI change is made.
        Intrinsics.checkNotNullExpressionValue(url, "urlToBeLoaded");
        HomeActivity.updateQueryText(homeActivity, url);
        this.activity.showToolbar();
        HomeActivity.updateNavigationButtons(this.activity);
    }

    public UrlLoadConsumer(HomeActivity activity) {
        this.activity = activity;
    }
}
