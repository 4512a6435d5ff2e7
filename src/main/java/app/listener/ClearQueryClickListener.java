/*
 * Click handler that clears the text of a QueryFragment's input field.
 */
package app.listener;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.DialogBinding;

public final class ClearQueryClickListener implements View.OnClickListener {
    public final QueryFragment fragment;

    @Override
    final public void onClick(View view) {
        // The binding is read at click time. It is null before onCreateView and after
        // QueryFragment.onDestroy, and then the click does nothing. Emptying the field triggers
        // QueryTextWatcher, which hides the close button.
        DialogBinding binding = fragment.binding;
        if (binding != null) {
            EditText inputField = binding.inputField;
            if (inputField != null) {
                inputField.setText("");
            }
        }
    }

    public ClearQueryClickListener(QueryFragment fragment) {
        this.fragment = fragment;
    }
}
