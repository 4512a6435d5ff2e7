package app.browser.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.CompoundButton;

import com.cynezo.browser.activities.SettingsActivity;

import app.net.SettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of the cookies switch. Stores the switch's state in the
 * preferences and turns cookies on/off accordingly.
 * @property activity SettingsActivity
 */
public final class CookiesSwitchListener implements View.OnClickListener {
    public CookiesSwitchListener(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    /**
     * CompoundButton toggles itself before click listeners run, so isChecked already holds the new
     * state.
     */
    public final void onClick(View view) {
        // change the preference state
        SettingsViewModel settingsVM = activity.settingsVM;
        if (settingsVM == null) {
            Intrinsics.throwUninitializedPropertyAccessException("settingsVM");
        }

        CompoundButton cookiesSwitch = SettingsActivity.getBinding(activity).cookiesSwitch;
        Intrinsics.checkNotNullExpressionValue(cookiesSwitch, "binding.cookiesSwitch");
        boolean checked = cookiesSwitch.isChecked();
        SharedPreferences.Editor editor = settingsVM.prefsManager.editor;
        editor.putBoolean("accept_cookies", checked);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor.commit();

        // change webview setting
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is process-wide, so this applies to every WebView in the app.
        cookieManager.setAcceptCookie(checked);
    }

    public final SettingsActivity activity;

}
