/*
 * Turns WebView navigation callbacks into RxJava events and handles load errors. Page start and
 * page finish each emit the URL on their own PublishSubject after calling the base implementation.
 * Main-frame errors load a bundled error page into the stored WebView. shouldOverrideUrlLoading
 * loads each requested URL in the same view itself.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.reactivex.rxjava3.subjects.PublishSubject;

import r.p.c.g;

public final class PageWebViewClient extends WebViewClient {
    public final WebView webView;
    /**
     * Observers must subscribe before a load starts, because a PublishSubject does not replay
     * earlier URLs.
     */
    public final PublishSubject<String> startedSubject;
    public final PublishSubject<String> finishedSubject;

    public PageWebViewClient(WebView webView) {
        g.e(webView, "webView");
        this.webView = webView;
        PublishSubject<String> _tmp = PublishSubject.create();
        g.d(_tmp, "PublishSubject.create()");
        this.startedSubject = _tmp;
        PublishSubject<String> _tmp0 = PublishSubject.create();
        g.d(_tmp0, "PublishSubject.create()");
        this.finishedSubject = _tmp0;
    }

    // Shows the bundled error page unless the error code is -1.
    // A failed subresource (not the main frame) leaves the page as it is.
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A null request is handled as a main-frame failure.
        if (request != null && !request.isForMainFrame()) {
            return;
        }
        // -1 is the value of WebViewClient.ERROR_UNKNOWN. A null error also loads the error page.
        if (error == null || error.getErrorCode() != -1) {
            this.webView.loadUrl("file:///android_asset/error_page.html");
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This older overload has no main-frame check, so any error code other than -1 replaces
        // the page.
        if (errorCode != -1) {
            this.webView.loadUrl("file:///android_asset/error_page.html");
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The base method runs before observers are told of the URL.
        super.onPageFinished(view, url);
        this.finishedSubject.onNext(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.startedSubject.onNext(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (view != null) {
            WebView _tmp = view;
            String _tmp0 = String.valueOf(request == null ? null : request.getUrl());
            _tmp.loadUrl(_tmp0);
        }
        // Returning true tells WebView the navigation is handled, so it does not load the URL a
        // second time.
        return true;
    }
}
