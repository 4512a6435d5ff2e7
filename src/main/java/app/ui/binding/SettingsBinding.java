package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the settings screen views. Only ten of the eighteen arguments are kept.
 */
public final class SettingsBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final SwitchMaterial firstSwitch;
    public final TextView firstLabel;
    public final SwitchMaterial secondSwitch;
    public final TextView secondLabel;
    public final RelativeLayout firstRow;
    public final SwitchMaterial thirdSwitch;
    public final RelativeLayout thirdRow;
    public final ConstraintLayout contentLayout;

    /**
     * Mapping is by position: bundleIsLoggedIn becomes firstSwitch, licenseExpired becomes
     * secondSwitch, prodNameText becomes thirdSwitch, and languageLayout becomes contentLayout.
     * The TextView arguments that are not mapped are dropped.
     */
    public SettingsBinding(ConstraintLayout rootView, ImageView logoViewImpl, SwitchMaterial bundleIsLoggedIn, TextView loginMessageText, TextView prodTitleTextLeft, SwitchMaterial licenseExpired, TextView titleText, FrameLayout loginForm, TextView loginMessageTextLeft, TextView prodTitleText, RelativeLayout prodNameRow, SwitchMaterial prodNameText, TextView prodPriceText2, TextView categoryRowLeft, TextView prodPriceLeft, RelativeLayout categoryRowRight, ConstraintLayout languageLayout, TextView languageText) {
        this.rootView = rootView;
        this.iconImage = logoViewImpl;
        this.firstSwitch = bundleIsLoggedIn;
        this.firstLabel = prodTitleTextLeft;
        this.secondSwitch = licenseExpired;
        this.secondLabel = titleText;
        this.firstRow = prodNameRow;
        this.thirdSwitch = prodNameText;
        this.thirdRow = categoryRowRight;
        this.contentLayout = languageLayout;
    }
}
