/*
 * Holds typed references to the views of the activity_settings layout: the back image, the cookie,
 * fingerprint and password switches, the warning and fingerprint texts, the privacy and homepage
 * rows and the settings root. inflate builds the layout with no parent, looks up eighteen views by
 * id and passes them to the constructor by position, and the constructor keeps ten of them.
 * getRoot returns the top view to set as the screen's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import com.cynezo.browser.R;

public final class SettingsBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final SwitchMaterial cookiesSwitch;
    public final TextView cookiesWarningTV;
    public final SwitchMaterial fingerAuthSwitch;
    public final TextView fingerprintAuthTV;
    public final RelativeLayout openPrivacy;
    public final SwitchMaterial passwordAuthSwitch;
    public final RelativeLayout setHomepageRL;
    public final ConstraintLayout settingsRoot;

    /**
     * Parameter names do not match what they receive: bundleIsLoggedIn is the cookie switch,
     * licenseExpired is the fingerprint switch, prodNameText is the password switch, prodNameRow
     * is the privacy row and categoryRowRight is the homepage row.
     */
    public SettingsBinding(ConstraintLayout rootView, ImageView logoViewImpl, SwitchMaterial bundleIsLoggedIn, TextView loginMessageText, TextView prodTitleTextLeft, SwitchMaterial licenseExpired, TextView titleText, FrameLayout loginForm, TextView loginMessageTextLeft, TextView prodTitleText, RelativeLayout prodNameRow, SwitchMaterial prodNameText, TextView prodPriceText2, TextView categoryRowLeft, TextView prodPriceLeft, RelativeLayout categoryRowRight, ConstraintLayout languageLayout, TextView languageText) {
        this.rootView = rootView;
        this.iconImage = logoViewImpl;
        this.cookiesSwitch = bundleIsLoggedIn;
        this.cookiesWarningTV = prodTitleTextLeft;
        this.fingerAuthSwitch = licenseExpired;
        this.fingerprintAuthTV = titleText;
        this.openPrivacy = prodNameRow;
        this.passwordAuthSwitch = prodNameText;
        this.setHomepageRL = categoryRowRight;
        this.settingsRoot = languageLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_settings, null, false);
        // The argument order must match the constructor's eighteen parameters exactly; moving one
        // id shifts every later view into the wrong field or fails the cast to that parameter's
        // type.
        return new SettingsBinding((ConstraintLayout) root, root.findViewById(R.id.backFromSettings), root.findViewById(R.id.cookiesSwitch), root.findViewById(R.id.cookiesTV), root.findViewById(R.id.cookiesWarningTV), root.findViewById(R.id.fingerAuthSwitch), root.findViewById(R.id.fingerprintAuthTV), root.findViewById(R.id.fragmentsContainer), root.findViewById(R.id.homepageHintTV), root.findViewById(R.id.homepageTV), root.findViewById(R.id.openPrivacy), root.findViewById(R.id.passwordAuthSwitch), root.findViewById(R.id.passwordAuthTV), root.findViewById(R.id.privacyPolicyTV), root.findViewById(R.id.securityTV), root.findViewById(R.id.setHomepageRL), root.findViewById(R.id.settingsRoot), root.findViewById(R.id.settingsTitleTV));
    }
}
