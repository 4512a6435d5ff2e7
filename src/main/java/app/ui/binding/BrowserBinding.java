/*
 * Holds typed references to the views of the activity_home layout, so screen code can reach the
 * toolbar, the navigation buttons, the WebView, the loading bar and the refresh layout without
 * repeated lookups. inflate builds the layout with no parent, finds each view by id and passes the
 * views to the constructor by position. getRoot returns the top view to set as the screen's
 * content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynezo.browser.R;

public final class BrowserBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout toolbarLayout;
    public final ImageView goBack;
    public final ImageView goForward;
    public final WebView mainWV;
    public final TextView titleText;
    public final TextView queryTV;
    public final ImageView menuButton;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameters are taken by position, and their names differ from the fields they fill:
     * textFrame becomes queryTV, previousIcon becomes menuButton, frameWrapper becomes
     * contentFrame and rateBar becomes progressBar.
     */
    public BrowserBinding(ConstraintLayout rootView, RelativeLayout toolbarLayout, ImageView backButton, ImageView forwardButton, WebView webView, TextView titleText, FrameLayout frameWrapper2, TextView textFrame, ImageView previousIcon, FrameLayout frameWrapper, ProgressBar rateBar, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.goBack = backButton;
        this.goForward = forwardButton;
        this.mainWV = webView;
        this.titleText = titleText;
        this.queryTV = textFrame;
        this.menuButton = previousIcon;
        this.contentFrame = frameWrapper;
        this.progressBar = rateBar;
        this.refreshLayout = refreshLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BrowserBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_home, null, false);
        // The root must be a ConstraintLayout, and each found view is cast to its parameter's
        // type, so changing a view's type in the layout fails here. A missing id leaves that field
        // null.
        return new BrowserBinding((ConstraintLayout) root, root.findViewById(R.id.barWrapper), root.findViewById(R.id.goBack), root.findViewById(R.id.goForward), root.findViewById(R.id.mainWV), root.findViewById(R.id.pageLoadedTV), root.findViewById(R.id.queryFragmentContainer), root.findViewById(R.id.queryTV), root.findViewById(R.id.settingsIV), root.findViewById(R.id.videoView), root.findViewById(R.id.webViewLoading), root.findViewById(R.id.webViewSL));
    }
}
