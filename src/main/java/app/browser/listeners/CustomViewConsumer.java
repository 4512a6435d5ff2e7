/*
 * Switches the home screen between the content frame and the main web view based on a Boolean it
 * receives, showing one of the two views and hiding the other on each call.
 */
package app.browser.listeners;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.cynezo.browser.activities.HomeActivity;

import common.ext.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class CustomViewConsumer implements p.a.f.e.b {
    public final HomeActivity activity;

    @Override
    public void a(Object obj) {
        // The incoming object is cast to Boolean, so a non-Boolean value throws ClassCastException
        // and a null value fails the check on the next line.
        Boolean showCustomView = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(showCustomView, "showCustomView");
        // True shows the content frame, hides the web view and returns early; false does the
        // reverse below.
        if (showCustomView.booleanValue()) {
            FrameLayout frameLayout = HomeActivity.getBinding(this.activity).contentFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.videoView");
            ViewExtKt.showView(frameLayout);
            WebView webView = HomeActivity.getBinding(this.activity).mainWV;
            Intrinsics.checkNotNullExpressionValue(webView, "binding.mainWV");
            ViewExtKt.hideView(webView);
            return;
        }
        FrameLayout frameLayout2 = HomeActivity.getBinding(this.activity).contentFrame;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.videoView");
        ViewExtKt.hideView(frameLayout2);
        WebView webView2 = HomeActivity.getBinding(this.activity).mainWV;
        Intrinsics.checkNotNullExpressionValue(webView2, "binding.mainWV");
        ViewExtKt.showView(webView2);
    }

    public CustomViewConsumer(HomeActivity activity) {
        this.activity = activity;
    }
}
