/*
 * Deferred action for PasswordFragment that focuses its password field and then hides the soft
 * keyboard for it. PasswordFragment schedules it through runOnLayout on its content layout.
 */
package app.listener;

import android.widget.EditText;

import app.ui.binding.InputBinding;
import common.ext.ViewExtKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r.p.c.Lambda;

public final class FocusInputLambda extends Lambda implements Function0<Unit> {
    public final PasswordFragment fragment;


    @Override
    public Unit invoke() {
        // The binding is read from the fragment when this runs, not when it is built. If the
        // binding is null at that moment, the focus step is skipped.
        InputBinding binding = fragment.binding;
        if (binding != null) {
            EditText inputField = binding.inputPasswordED;
            if (inputField != null) {
                inputField.requestFocus();
            }
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            InputBinding current = fragment.binding;
            // The binding is re-read here, so hideKeyboard receives null when the binding has
            // gone.
            ViewExtKt.hideKeyboard(activity, current != null ? current.inputPasswordED : null);
        }
        return Unit.INSTANCE;
    }

    public FocusInputLambda(PasswordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
