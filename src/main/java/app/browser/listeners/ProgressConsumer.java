/*
 * Shows an integer progress value in the title text view, formatted through the percentLoaded
 * string resource.
 */
package app.browser.listeners;

import android.widget.TextView;

import com.cynezo.browser.R;
import com.cynezo.browser.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressConsumer implements p.a.f.e.b {
    public final HomeActivity activity;

    @Override
    public void a(Object obj) {
        Integer progress = (Integer) obj;
        TextView textView = HomeActivity.getBinding(this.activity).titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.pageLoadedTV");
        // The Integer is passed as a format argument, so a value of 42, for example, fills the
        // resource's placeholder with 42.
        textView.setText(this.activity.getString(R.string.percentLoaded, progress));
    }

    public ProgressConsumer(HomeActivity activity) {
        this.activity = activity;
    }
}
