/*
 * Deferred action for HomepageFragment that focuses the binding's emailField and then hides the
 * soft keyboard for that field.
 */
package app.listener;

import app.ui.binding.FormBinding;
import common.ext.ViewExtKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r.p.c.Lambda;

public final class FocusHomepageLambda extends Lambda implements Function0<Unit> {
    public final FormBinding binding;
    public final HomepageFragment fragment;


    @Override
    public Unit invoke() {
        binding.emailField.requestFocus();
        // getActivity returns null once the fragment is detached, and then the keyboard step is
        // skipped. Focus is still requested on the captured binding.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ViewExtKt.hideKeyboard(activity, binding.emailField);
        }
        return Unit.INSTANCE;
    }

    public FocusHomepageLambda(FormBinding binding, HomepageFragment fragment) {
        super(0);
        this.binding = binding;
        this.fragment = fragment;
    }
}
