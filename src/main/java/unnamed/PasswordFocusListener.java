/*
 * Focus listener that asks SetPasswordFragment to hide its error whenever the watched field's
 * focus changes.
 */
package unnamed;

import android.view.View;

import app.listener.SetPasswordFragment;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final Object fragment;

    public final int kind;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                SetPasswordFragment.hideErrorIfShown((SetPasswordFragment) this.fragment);
                return;
            }
            throw null;
        }
        SetPasswordFragment.hideErrorIfShown((SetPasswordFragment) this.fragment);
    }

    public PasswordFocusListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }
}
