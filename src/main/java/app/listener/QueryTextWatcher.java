/*
 * Text watcher that shows QueryFragment's close button while the input has text and hides it when
 * the input is empty.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.ui.binding.DialogBinding;
import common.ext.ViewExtKt;

public final class QueryTextWatcher implements TextWatcher {
    public final QueryFragment fragment;


    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable falls into the else branch and shows the button. Only non-null text of
        // length zero hides it.
        if (s != null && s.length() == 0) {
            // The binding is re-read on every change, so nothing happens once QueryFragment has
            // nulled it.
            DialogBinding binding = fragment.binding;
            if (binding != null) {
                ImageView closeButton = binding.closeButton;
                if (closeButton != null) {
                    ViewExtKt.hideView(closeButton);
                }
            }
        } else {
            DialogBinding binding = fragment.binding;
            if (binding != null) {
                ImageView closeButton = binding.closeButton;
                if (closeButton != null) {
                    ViewExtKt.showView(closeButton);
                }
            }
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public QueryTextWatcher(QueryFragment fragment) {
        this.fragment = fragment;
    }
}
