/*
 * Observer that mirrors each emitted Boolean onto the settings screen's fingerprint switch (kind
 * 0) or password switch (kind 1) by calling setChecked.
 */
package unnamed;

import com.cynezo.browser.activities.SettingsActivity;

import androidx.appcompat.widget.SwitchCompat;

import p.a.f.e.b;
import r.p.c.g;

public final class SwitchCheckedObserver implements b {
    public final Object activity;

    // 0 = fingerprint switch, 1 = password switch
    public final int kind;

    @Override
    public final void a(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) t;
                SwitchCompat passwordSwitch = SettingsActivity.getBinding((SettingsActivity) this.activity).passwordAuthSwitch;
                g.d(passwordSwitch, "binding.passwordAuthSwitch");
                g.d(bool, "it");
                // setChecked does not perform a click, so SettingsSwitchClickListener is not
                // triggered by this update.
                passwordSwitch.setChecked(bool.booleanValue());
                return;
            }
            throw null;
        } else {
            Boolean checked = (Boolean) t;
            SwitchCompat fingerSwitch = SettingsActivity.getBinding((SettingsActivity) this.activity).fingerAuthSwitch;
            g.d(fingerSwitch, "binding.fingerAuthSwitch");
            g.d(checked, "it");
            fingerSwitch.setChecked(checked.booleanValue());
        }
    }

    public SwitchCheckedObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
