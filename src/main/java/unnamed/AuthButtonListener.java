/*
 * Routes a click to the AuthActivity's fingerprint prompt or password input, chosen by the kind
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.cynezo.browser.activities.AuthActivity;

public final class AuthButtonListener implements View.OnClickListener {
    public final Object activity;

    // 0 = fingerprint prompt, 1 = password input
    public final int kind;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Any kind other than 0 or 1 ends in throw null, which raises a NullPointerException.
        if (i != 0) {
            if (i == 1) {
                ((AuthActivity) this.activity).showPasswordInput();
                return;
            }
            throw null;
        }
        ((AuthActivity) this.activity).showFingerprintPrompt();
    }

    public AuthButtonListener(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }
}
