/*
 * Handles swipe-to-refresh by reloading the activity's current query, then clearing the refreshing
 * indicator right away without waiting for the load.
 */
package app.browser.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynezo.browser.activities.HomeActivity;

import common.ext.ViewExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeActivity activity;

    @Override
    public final void onRefresh() {
        HomeActivity homeActivity = this.activity;
        // RefreshCheckLambda reads currentQuery when it is invoked, not when it is created, so it
        // sees any later change to the query.
        homeActivity.loadUrl(homeActivity.currentQuery, false, new RefreshCheckLambda());
        SwipeRefreshLayout swipeRefreshLayout = HomeActivity.getBinding(this.activity).refreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.webViewSL");
        // setRefreshing(false) stops the spinner that the layout shows after a swipe.
        swipeRefreshLayout.setRefreshing(false);
    }

    public PageRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    public final class RefreshCheckLambda extends Lambda<Boolean> implements Function0<Boolean> {
        public RefreshCheckLambda() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            return Boolean.valueOf(ViewExtKt.hasText(PageRefreshListener.this.activity.currentQuery));
        }
    }
}
