/*
 * Fragment for a password form. onCreateView inflates fragment_set_password and fills a
 * LoginBinding, and onViewCreated reveals the form and wires its click and focus listeners. The
 * public helpers show or hide the error text, or hide the form before running a callback. Every
 * method after onCreateView reads the binding field and does nothing when it is null, so each
 * relies on onCreateView having run first; onDestroyView empties the two text fields.
 */
package app.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynezo.browser.R;

import app.ui.binding.LoginBinding;
import common.ext.ViewExtKt;
import com.cynezo.browser.activities.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.listener.SetPasswordFragment$ClickListener;
import unnamed.PasswordFocusListener;

public final class SetPasswordFragment extends BaseFragment {

    /**
     * Set only by onCreateView; read by FocusNewPasswordAction and by the methods below.
     */
    public LoginBinding binding;
    public SettingsActivity communicator;

    public void setCommunicator(SettingsActivity communicator) {
        this.communicator = communicator;
    }

    /**
     * Hides errorText only when its visibility is 0, which is View.VISIBLE; any other state, or a
     * null binding, leaves it untouched.
     */
    public static final void hideErrorIfShown(SetPasswordFragment fragment) {
        LoginBinding loginBinding = fragment.binding;
        if (loginBinding != null) {
            View errorView = loginBinding.errorText;
            Intrinsics.checkNotNullExpressionValue(errorView, "it.passwordErrorTV");
            Intrinsics.checkNotNullParameter(errorView, "$this$isVisible");
            if (errorView.getVisibility() == 0) {
                TextView errorText = loginBinding.errorText;
                Intrinsics.checkNotNullExpressionValue(errorText, "it.passwordErrorTV");
                ViewExtKt.hideView(errorText);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // onCreateView must return the view unattached, because the fragment system adds it to
        // viewGroup itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_set_password, viewGroup, false);
        // i ends up holding the ID of the first view that was not found, so the exception below
        // names that view. Example: a missing confirmPasswordED leaves i at
        // R.id.confirmPasswordED, and the message ends with its resource name.
        int i = R.id.backFromNewPassword;
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.backFromNewPassword);
        if (imageView2 != null) {
            i = R.id.cancelRL;
            RelativeLayout relativeLayout3 = inflate.findViewById(R.id.cancelRL);
            if (relativeLayout3 != null) {
                i = R.id.centerDivider;
                View view3 = inflate.findViewById(R.id.centerDivider);
                if (view3 != null) {
                    i = R.id.confirmPasswordED;
                    EditText editText2 = inflate.findViewById(R.id.confirmPasswordED);
                    if (editText2 != null) {
                        i = R.id.passwordErrorTV;
                        TextView textView5 = inflate.findViewById(R.id.passwordErrorTV);
                        if (textView5 != null) {
                            i = R.id.saveRL;
                            RelativeLayout relativeLayout4 = inflate.findViewById(R.id.saveRL);

                            if (relativeLayout4 != null) {
                                // The root itself must be a ConstraintLayout or this cast throws
                                // ClassCastException; the root is also passed to LoginBinding
                                // twice.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                TextView textView6 = inflate.findViewById(R.id.textView2);
                                // Unlike the earlier lookups, textView2, textView3, textView4 and
                                // typePasswordED set i only after failing, in the else branches
                                // and after the last check, which still names the same view.
                                if (textView6 != null) {
                                    TextView textView7 = inflate.findViewById(R.id.textView3);
                                    if (textView7 != null) {
                                        TextView textView8 = inflate.findViewById(R.id.textView4);
                                        if (textView8 != null) {

                                            EditText textView9 = inflate.findViewById(R.id.typePasswordED);
                                            if (textView9 != null) {

                                                LoginBinding loginBinding = new LoginBinding(constraintLayout, imageView2, relativeLayout3, view3, editText2, textView5, relativeLayout4, constraintLayout, textView6, textView7, textView8, textView9);

                                                this.binding = loginBinding;
                                                if (loginBinding == null) {
                                                    return null;
                                                }
                                                return constraintLayout;
                                            }
                                            i = R.id.typePasswordED;
                                        } else {
                                            i = R.id.textView4;
                                        }
                                    } else {
                                        i = R.id.textView3;
                                    }
                                } else {
                                    i = R.id.textView2;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the ID into its full name for
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onDestroyView() {
        // The superclass teardown runs first; then passwordField and usernameField are emptied,
        // and each step is skipped when the binding is null.
        super.onDestroyView();
        LoginBinding loginBinding = binding;
        if (loginBinding != null) {
            EditText passwordField = loginBinding.passwordField;
            if (passwordField != null) {
                passwordField.setText("");
            }
        }
        LoginBinding loginBinding2 = binding;
        if (loginBinding2 != null) {
            EditText usernameField = loginBinding2.usernameField;
            if (usernameField != null) {
                usernameField.setText("");
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        LoginBinding binding5 = this.binding;
        if (binding5 != null) {
            ConstraintLayout constraintLayout2 = binding5.formLayout;
            if (constraintLayout2 != null) {
                // revealWithCallback is given FocusNewPasswordAction as its callback, so the focus
                // and keyboard handling live there rather than here.
                ViewExtKt.revealWithCallback(constraintLayout2, new FocusNewPasswordAction(this));
            }
        }
        LoginBinding binding6 = this.binding;
        if (binding6 != null) {
            // The three row listeners differ by the number passed first: logoImage gets 0 and
            // passwordRow gets 1, both with the fragment, while usernameRow gets 2 with the
            // binding itself.
            binding6.logoImage.setOnClickListener(new SetPasswordFragment$ClickListener(0, this));
            binding6.usernameRow.setOnClickListener(new SetPasswordFragment$ClickListener(2, binding6));
            binding6.passwordRow.setOnClickListener(new SetPasswordFragment$ClickListener(1, this));
            LoginBinding binding7 = this.binding;
            if (binding7 != null) {
                // Both focus listeners use PasswordFocusListener with this fragment and are told
                // apart by 0 for passwordField and 1 for usernameField.
                binding7.passwordField.setOnFocusChangeListener(new PasswordFocusListener(  0, this));
                binding7.usernameField.setOnFocusChangeListener(new PasswordFocusListener(  1, this));
            }
        }
    }

    /**
     * Hides formLayout and runs callback through Callback once hideWithCallback calls it. With no
     * binding or no formLayout the callback is never invoked, so callers must not rely on it
     * running.
     */
    public void runAfterAnimation(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        LoginBinding loginBinding = this.binding;
        if (loginBinding != null) {
            ConstraintLayout formLayout = loginBinding.formLayout;
            if (formLayout != null) {
                ViewExtKt.hideWithCallback(formLayout, new Callback(callback));
            }
        }
    }

    /**
     * Sets str on errorText before showing it, so the view appears with the new text; a null
     * binding drops the message.
     */
    public final void showPasswordError(String str) {
        LoginBinding it = this.binding;
        if (it != null) {
            TextView textView = it.errorText;
            Intrinsics.checkNotNullExpressionValue(textView, "it.passwordErrorTV");
            textView.setText(str);
            ViewExtKt.showView(textView);
        }
    }
}
