/*
 * Loads the activity's current query into the page web view. If the received flag marks the query
 * as a URL, it is loaded as it is; otherwise a search URL is built from NativeFunc parts with the
 * query encoded.
 */
package app.browser.listeners;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.cynezo.browser.activities.HomeActivity;
import com.cynezo.browser.native_.NativeFunc;

import app.config.UrlUtil;
import app.web.PageWebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLoadConsumer implements Observer<Object> {
    public final HomeActivity activity;

    @Override
    public void onChanged(Object obj) {
        // The observed value is cast to Boolean and unboxed, so a null value fails the check
        // below.
        Boolean isUrl = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(isUrl, "it");
        PageWebViewClient pageWebViewClient;
        String str;
        if (isUrl) {
            // Both branches require client to be set, and throw
            // UninitializedPropertyAccessException if it is not.
            pageWebViewClient = this.activity.client;
            if (pageWebViewClient != null) {
                str = this.activity.currentQuery;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("client");
                throw null;
            }
        } else {
            // not a URL: turn the text into a search request
            UrlUtil urlUtil = UrlUtil.instance;
            String query = this.activity.currentQuery;
            NativeFunc nativeFunc = NativeFunc.INSTANCE;
            // The search URL is base plus query prefix plus query text. The text is
            // encoded here.
            String searchUrl = nativeFunc.getSearchableURL() + nativeFunc.getSearchableQuery() + Uri.encode(query);
            pageWebViewClient = this.activity.client;
            if (pageWebViewClient != null) {
                str = searchUrl;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("client");
                throw null;
            }
        }
        Intrinsics.checkNotNullParameter(str, "url");
        // The chosen string is loaded directly into the client's web view; for a search,
        // Uri.encode turns cats and dogs into cats%20and%20dogs after the prefix.
        pageWebViewClient.webView.loadUrl(str);
    }

    public SearchLoadConsumer(HomeActivity activity) {
        this.activity = activity;
    }
}
