/*
 * Action that QueryFragment passes to runOnLayout for inputRow. When run, it passes
 * RefreshIconsLambda to runOnLayout on the input field in turn.
 */
package app.listener;

import android.widget.EditText;

import app.ui.binding.DialogBinding;
import common.ext.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r.p.c.Lambda;

public final class OnLayoutLambda extends Lambda implements Function0<Unit> {
    public final QueryFragment fragment;


    @Override
    public Unit invoke() {
        // If the binding or the input field is null at run time, nothing is scheduled and
        // RefreshIconsLambda never runs.
        DialogBinding binding = fragment.binding;
        if (binding != null) {
            EditText inputField = binding.inputField;
            if (inputField != null) {
                ViewExtKt.runOnLayout(inputField, new RefreshIconsLambda(this));
            }
        }

        return Unit.INSTANCE;
    }

    public OnLayoutLambda(QueryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
