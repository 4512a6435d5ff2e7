/*
 * Takes a string of privacy HTML, hides the loading view, and fills the privacy text view. An
 * empty string shows a centered updating message, and any other string is rendered as formatted
 * HTML. Rendering uses the flagged Html.fromHtml on API 24 and later, and the older
 * single-argument form below that.
 */
package app.browser.listeners;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.PrivacyActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyHtmlLambda extends Lambda<Unit> implements r.p.b.l<String, Unit> {
    public final PrivacyActivity activity;

    @Override
    public Unit f(String str2) {
        String str;
        // A null argument throws NullPointerException here, before any view changes.
        Intrinsics.checkNotNullParameter(str2, "it");
        View view = PrivacyActivity.getBinding(this.activity).privacyLoading;
        Intrinsics.checkNotNullExpressionValue(view, "binding.privacyLoading");
        Intrinsics.checkNotNullParameter(view, "$this$invisible");
        // View.INVISIBLE
        view.setVisibility(4);
        if (str2.length() == 0) {
            TextView textView2 = PrivacyActivity.getBinding(this.activity).privacyText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.privacyTV");
            textView2.setText(this.activity.getString(R.string.privacyUpdating));
            TextView textView3 = PrivacyActivity.getBinding(this.activity).privacyText;
            Intrinsics.checkNotNullExpressionValue(textView3, "binding.privacyTV");
            // Gravity.CENTER
            textView3.setGravity(17);
        } else {
            TextView textView = PrivacyActivity.getBinding(this.activity).privacyText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.privacyTV");
            Intrinsics.checkNotNullParameter(str2, "html");
            Spanned fromHtml;
            // Build.VERSION_CODES.N is API 24, the first level where the two-argument fromHtml
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
                fromHtml = Html.fromHtml(str2, 0);
                // str only holds the expression text that is used in the null-check message after
                // the branch.
                str = "Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)";
            } else {
                fromHtml = Html.fromHtml(str2);
                str = "Html.fromHtml(html)";
            }
            Intrinsics.checkNotNullExpressionValue(fromHtml, str);
            // Spanned text keeps the HTML styling, such as bold text and links, when it is shown
            // in the TextView.
            textView.setText(fromHtml);
        }
        return Unit.INSTANCE;
    }

    public PrivacyHtmlLambda(PrivacyActivity privacyActivity) {
        // super(1) declares that the function takes one argument.
        super(1);
        this.activity = privacyActivity;
    }
}
