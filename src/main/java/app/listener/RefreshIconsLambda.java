/*
 * Action that OnLayoutLambda passes to runOnLayout on the query input field. It focuses that field
 * and hides the soft keyboard. It then calls setIconTint on four views of QueryFragment's binding,
 * using the fragment's context. It reaches the fragment through the OnLayoutLambda's field and
 * re-reads binding before each step. So each step is skipped on its own if the binding or that
 * view is null.
 */
package app.listener;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.DialogBinding;
import common.ext.ViewExtKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r.p.c.Lambda;

public final class RefreshIconsLambda extends Lambda implements Function0<Unit> {
    /**
     * Despite its name, this holds the OnLayoutLambda. The QueryFragment is reached as
     * fragment.fragment.
     */
    public final OnLayoutLambda fragment;


    @Override
    public Unit invoke() {
        DialogBinding binding = fragment.fragment.binding;
        if (binding != null) {
            EditText inputField = binding.inputField;
            if (inputField != null) {
                inputField.requestFocus();
            }
        }
        // The keyboard step checks getActivity for null and is skipped after detachment.
        FragmentActivity activity = fragment.fragment.getActivity();
        if (activity != null) {
            DialogBinding current = fragment.fragment.binding;
            ViewExtKt.hideKeyboard(activity, current != null ? current.inputField : null);
        }

        QueryFragment query = fragment.fragment;
        DialogBinding closeBinding = query.binding;
        if (closeBinding != null) {
            ImageView closeButton = closeBinding.closeButton;
            if (closeButton != null) {
                // requireContext throws IllegalStateException if the fragment is not attached.
                // Unlike the keyboard step above, the tint steps have no detachment guard.
                Context context = query.requireContext();
                ViewExtKt.setIconTint(closeButton, context);
            }
        }
        DialogBinding iconBinding = query.binding;
        if (iconBinding != null) {
            ImageView iconImage = iconBinding.iconImage;
            if (iconImage != null) {
                Context context = query.requireContext();
                ViewExtKt.setIconTint(iconImage, context);
            }
        }
        DialogBinding titleBinding = query.binding;
        if (titleBinding != null) {
            TextView titleText = titleBinding.titleText;
            if (titleText != null) {
                Context context = query.requireContext();
                // The same tint helper is applied to a TextView here, not only to ImageViews.
                ViewExtKt.setIconTint(titleText, context);
            }
        }
        DialogBinding actionBinding = query.binding;
        if (actionBinding != null) {
            ImageView actionImage = actionBinding.actionImage;
            if (actionImage != null) {
                Context context = query.requireContext();
                ViewExtKt.setIconTint(actionImage, context);
            }
        }

        return Unit.INSTANCE;
    }

    public RefreshIconsLambda(OnLayoutLambda fragment) {
        super(0);
        this.fragment = fragment;
    }
}
