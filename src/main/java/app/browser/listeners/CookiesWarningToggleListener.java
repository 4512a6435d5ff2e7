package app.browser.listeners;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.cynezo.browser.activities.SettingsActivity;

import app.ui.binding.SettingsBinding;
import common.ext.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the appearance of the cookies warning message depending on the
 * state of the switching button.
 * @property activity SettingsActivity
 */
public final class CookiesWarningToggleListener implements CompoundButton.OnCheckedChangeListener {
    public CookiesWarningToggleListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    /**
     * Updates the warning according to the cookies switch state
     * @param isChecked boolean
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs after every state change, including setChecked calls, so the warning follows the
        // switch. It is visible only while cookies are off.
        if (!isChecked) {
            SettingsBinding binding = activity.binding;
            if (binding == null) {
                // Throws if the activity has not bound its views yet; each branch reads binding
                // afresh.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView warning = binding.cookiesWarningTV;
            Intrinsics.checkNotNullExpressionValue(warning, "binding.cookiesWarningTV");
            ViewExtKt.showView(warning);
        } else {
            SettingsBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView warning = binding.cookiesWarningTV;
            Intrinsics.checkNotNullExpressionValue(warning, "binding.cookiesWarningTV");
            ViewExtKt.hideView(warning);
        }

    }

    public final SettingsActivity activity;

}
