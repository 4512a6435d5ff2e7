/*
 * Receives a URL string, saves it as the activity's current query, and asks the activity to load
 * it. It passes along a UrlCheckLambda that reads that same current query when called.
 */
package app.browser.listeners;

import com.cynezo.browser.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UrlConsumer implements p.a.d.b {
    public final HomeActivity activity;

    @Override
    public void a(Object obj) {
        String url = (String) obj;
        Intrinsics.checkNotNullParameter(url, "it");
        this.activity.currentQuery = url;
        this.activity.loadUrl(url, false, new UrlCheckLambda(this));
    }

    public UrlConsumer(HomeActivity activity) {
        this.activity = activity;
    }
}
