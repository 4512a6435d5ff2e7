/*
 * Handles long presses on the main web view. When the pressed element is an image, it records the
 * image URL as the activity's current URL, derives a file name from it, and shows a two-item
 * choice dialog titled with that name. Other hit types do nothing, but the press is still reported
 * as consumed.
 */
package app.browser.listeners;

import android.view.View;
import android.webkit.WebView;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.HomeActivity;

import app.config.ChoiceClickListener;
import app.config.ChoiceDialog;

import kotlin.jvm.internal.Intrinsics;

public final class HomeLongClickListener implements View.OnLongClickListener {
    public final HomeActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        WebView webView = HomeActivity.getBinding(this.activity).mainWV;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.mainWV");
        // The hit test result describes the element under the last touch; for image types,
        // getExtra holds its URL.
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(hitTestResult, "binding.mainWV.hitTestResult");
        int type = hitTestResult.getType();
        // image or image inside a link
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            HomeActivity homeActivity = this.activity;
            String extra = hitTestResult.getExtra();
            // A missing URL becomes an empty string, so this path never sets currentUrl to null.
            if (extra == null) {
                extra = "";
            }
            homeActivity.currentUrl = extra;
            String str = this.activity.currentUrl;
            String str2 = "";
            if (str != null) {
                // file name: last path segment without the query part
                String substring = str.substring(str.lastIndexOf("/"), str.length());
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                str2 = p.a.f.g.a.v(substring, "/", str2, false, 4);
                // Everything from the first question mark on is cut off, so cat.png?w=2 becomes
                // cat.png; a name without a question mark is kept as it is.
                if (str2.contains("?")) {
                    String substring2 = str2.substring(0, str2.indexOf("?"));
                    Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    str2 = substring2;
                }
            }
            HomeActivity homeActivity2 = this.activity;
            ChoiceDialog choiceDialog = homeActivity2.alertDialogManager;
            // alertDialogManager must be initialized before any image long press, or the press
            // throws UninitializedPropertyAccessException.
            if (choiceDialog != null) {
                String string = homeActivity2.getString(R.string.saveActionMessage, str2);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.saveActionMessage, title)");
                Intrinsics.checkNotNullParameter(string, "title");
                choiceDialog.builder.setTitle(string);
                // ChoiceClickListener receives this same array, with the save-image label at index
                // 0 and the open label at index 1.
                String[] items = new String[2];
                String string2 = this.activity.getString(R.string.saveImage);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.saveImage)");
                items[0] = string2;
                String string3 = this.activity.getString(R.string.open);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.open)");
                items[1] = string3;
                Intrinsics.checkNotNullParameter(items, "items");
                choiceDialog.builder.setItems(items, new ChoiceClickListener(choiceDialog, items));
                // Each press creates and shows a new dialog from the shared builder, after its
                // title and items have been replaced.
                choiceDialog.builder.create().show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("alertDialogManager");
                throw null;
            }
        }
        // Returning true consumes every long press, including those not on an image, so the view's
        // default long-press handling does not run.
        return true;
    }

    public HomeLongClickListener(HomeActivity activity) {
        this.activity = activity;
    }
}
