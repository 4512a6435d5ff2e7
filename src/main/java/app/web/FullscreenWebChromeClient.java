/*
 * Turns WebView chrome callbacks into RxJava events: page load progress goes to one
 * PublishSubject, and fullscreen state goes to another. Fullscreen video views are placed into
 * customViewContainer, which must be set before the WebView shows or hides one. The two-argument
 * show emits true, and hide clears the container and emits false.
 */
package app.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import io.reactivex.rxjava3.subjects.PublishSubject;

import r.p.c.g;

public final class FullscreenWebChromeClient extends android.webkit.WebChromeClient {
    /**
     * Must be assigned before any show or hide callback. While it is null, those callbacks call
     * g.j and then throw NullPointerException.
     */
    public FrameLayout customViewContainer;
    /**
     * A PublishSubject delivers only to observers subscribed at the time of each event, so anyone
     * who subscribes late misses earlier progress values.
     */
    public final PublishSubject<Integer> progressSubject;
    public final PublishSubject<Boolean> fullscreenSubject;

    public FullscreenWebChromeClient() {
        PublishSubject<Integer> _tmp = PublishSubject.create();
        g.d(_tmp, "PublishSubject.create()");
        this.progressSubject = _tmp;
        PublishSubject<Boolean> _tmp0 = PublishSubject.create();
        g.d(_tmp0, "PublishSubject.create()");
        this.fullscreenSubject = _tmp0;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Forwards each progress value WebView reports, from 0 to 100, without filtering repeats.
        this.progressSubject.onNext(Integer.valueOf(newProgress));
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        FrameLayout _tmp = this.customViewContainer;
        if (_tmp == null) {
            g.j("view");
            throw null;
        }
        _tmp.addView(view);
    }

    @Override
    public void onHideCustomView() {
        FrameLayout _tmp = this.customViewContainer;
        if (_tmp == null) {
            g.j("view");
            throw null;
        }
        // removeAllViews clears everything in the container, not just the last view that was
        // added.
        _tmp.removeAllViews();
        this.fullscreenSubject.onNext(Boolean.FALSE);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        FrameLayout _tmp = this.customViewContainer;
        if (_tmp == null) {
            g.j("view");
            throw null;
        }
        _tmp.addView(view);
        // The view is added before the event is emitted, so observers reacting to true find it
        // already in the container.
        this.fullscreenSubject.onNext(Boolean.TRUE);
    }
}
