/*
 * Text watcher that fades out PasswordFragment's error message whenever the password text changes.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.InputBinding;
import common.ext.ViewExtKt;

public final class PasswordErrorWatcher implements TextWatcher {
    public final PasswordFragment fragment;


    @Override
    public void afterTextChanged(Editable s) {
        InputBinding binding = fragment.binding;
        if (binding != null) {
            // fadeOut is called only while the error view is VISIBLE. An INVISIBLE or GONE error
            // skips it, and a null binding skips everything.
            TextView errorText = binding.inputPassErrorTV;
            if (errorText.getVisibility() == View.VISIBLE) {
                ViewExtKt.fadeOut(errorText);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public PasswordErrorWatcher(PasswordFragment fragment) {
        this.fragment = fragment;
    }
}
