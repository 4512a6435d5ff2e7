/*
 * Handles clicks on the settings screen's fingerprint and password switches, reading each switch's
 * checked state when the click arrives. A checked password switch opens the activity's
 * SetPasswordFragment; an unchecked one calls setPasswordEnabled(false, ""). A checked fingerprint
 * switch shows a biometric prompt built from four string resources; an unchecked one calls
 * setFingerprintEnabled(false). Which switch is handled is fixed by kind at construction.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import app.listener.SetPasswordFragment;
import common.ext.ViewExtKt;
import com.cynezo.browser.R;
import com.cynezo.browser.activities.SettingsActivity;
import r.p.c.g;

public final class SettingsSwitchClickListener implements View.OnClickListener {
    /**
     * Cast to SettingsActivity on every click, so it must be one.
     */
    public final Object activity;

    // 0 = fingerprint switch, 1 = password switch
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                CompoundButton passwordSwitch = SettingsActivity.getBinding((SettingsActivity) this.activity).passwordAuthSwitch;
                g.d(passwordSwitch, "binding.passwordAuthSwitch");
                // Checked leads to the set-password screen; unchecked turns password auth off with
                // an empty password string.
                if (passwordSwitch.isChecked()) {
                    SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                    SetPasswordFragment setPasswordFragment = settingsActivity.setPasswordFragment;
                    // setPasswordFragment must be assigned before this click; if it is still null
                    // the branch calls g.j and then throws null.
                    if (setPasswordFragment != null) {
                        settingsActivity.openFragment(setPasswordFragment);
                        return;
                    } else {
                        g.j("setPasswordFragment");
                        throw null;
                    }
                } else {
                    ((SettingsActivity) this.activity).setPasswordEnabled(false, "");
                    return;
                }
            } else {
                // Kinds besides 0 and 1 reach throw null.
                throw null;
            }
        } else {
            CompoundButton fingerSwitch = SettingsActivity.getBinding((SettingsActivity) this.activity).fingerAuthSwitch;
            g.d(fingerSwitch, "binding.fingerAuthSwitch");
            if (fingerSwitch.isChecked()) {
                SettingsActivity settingsActivity = (SettingsActivity) this.activity;
                String title = settingsActivity.getString(R.string.fingerprintTitle);
                g.d(title, "getString(R.string.fingerprintTitle)");
                String subtitle = ((SettingsActivity) this.activity).getString(R.string.fingerprintSubtitle);
                g.d(subtitle, "getString(R.string.fingerprintSubtitle)");
                String description = ((SettingsActivity) this.activity).getString(R.string.fingerprintDescription);
                g.d(description, "getString(R.string.fingerprintDescription)");
                String negativeText = ((SettingsActivity) this.activity).getString(R.string.fingerprintNegative);
                g.d(negativeText, "getString(R.string.fingerprintNegative)");
                // The same activity fills both leading parameters; the strings follow in title,
                // subtitle, description, negative-text order.
                ViewExtKt.showBiometricPrompt(settingsActivity, settingsActivity, title, subtitle, description, negativeText);
                return;
            }
            ((SettingsActivity) this.activity).setFingerprintEnabled(false);
        }
    }

    public SettingsSwitchClickListener(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
