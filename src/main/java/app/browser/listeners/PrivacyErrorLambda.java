/*
 * Takes no arguments and returns Unit; it shows the privacy error message in the privacy text view
 * and hides the loading view.
 */
package app.browser.listeners;

import android.view.View;
import android.widget.TextView;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.PrivacyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyErrorLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrivacyActivity activity;

    @Override
    public Unit invoke() {
        TextView textView = PrivacyActivity.getBinding(this.activity).privacyText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.privacyTV");
        textView.setText(this.activity.getString(R.string.privacyError));
        View view = PrivacyActivity.getBinding(this.activity).privacyLoading;
        Intrinsics.checkNotNullExpressionValue(view, "binding.privacyLoading");
        // The view is hidden with INVISIBLE rather than GONE, so it keeps its space in the layout.
        Intrinsics.checkNotNullParameter(view, "$this$invisible");
        // View.INVISIBLE
        view.setVisibility(4);
        return Unit.INSTANCE;
    }

    public PrivacyErrorLambda(PrivacyActivity privacyActivity) {
        // super(0) declares that invoke takes no arguments.
        super(0);
        this.activity = privacyActivity;
    }
}
