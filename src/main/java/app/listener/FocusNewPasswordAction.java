/*
 * Action run as the reveal callback of the password form: it gives the fragment's passwordField
 * focus, then calls hideKeyboard for the host activity with that field.
 */
package app.listener;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.LoginBinding;
import common.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusNewPasswordAction extends Lambda<Unit> implements Function0<Unit> {

    public final SetPasswordFragment owner;


    public FocusNewPasswordAction(SetPasswordFragment sperowner) {
        super(0);
        this.owner = sperowner;
    }

    @Override
    public Unit invoke() {
        LoginBinding it = this.owner.binding;
        if (it != null) {
            EditText editText = it.passwordField;
            if (!(editText == null)) {
                editText.requestFocus();
            }
        }
        // getActivity() returns null once the fragment is detached, and then hideKeyboard is
        // skipped; with a null binding it still runs, but with a null field.
        FragmentActivity activity = this.owner.getActivity();
        if (activity != null) {
            EditText editText2;
            LoginBinding loginBinding = this.owner.binding;
            if (loginBinding != null) {
                editText2 = loginBinding.passwordField;
            } else {
                editText2 = null;
            }
            ViewExtKt.hideKeyboard(activity, editText2);
        }
        return Unit.INSTANCE;
    }
}
