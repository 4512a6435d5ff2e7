/*
 * Fragment holding a password input, meant to be hosted by AuthActivity. onCreateView inflates
 * fragment_input_password into an InputBinding and throws, naming the first missing view, if a
 * lookup fails. onViewCreated passes FocusInputLambda to runOnLayout, wires two click listeners
 * and attaches PasswordErrorWatcher to the password field. onDestroyView wipes the entered text.
 * The public binding is read by FocusInputLambda and PasswordErrorWatcher, and both check it for
 * null.
 */
package app.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.InputBinding;
import com.cynezo.browser.R;
import common.ext.ViewExtKt;
import com.cynezo.browser.activities.AuthActivity;

public final class PasswordFragment extends BaseFragment {
    @Nullable
    public InputBinding binding;
    public final static int DEFAULT_VALUE = 0;
    public AuthActivity communicator;

    public void setPasswordInputCommunicator(AuthActivity communicator) {
        this.communicator = communicator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_input_password, container, false);
        // Binds the layout by hand; reports the id of the first view that is missing.
        int missingId = R.id.cancelRL;
        RelativeLayout cancelRL = (RelativeLayout) view.findViewById(R.id.cancelRL);
        // missingId is updated just before each lookup, so a null result leaves it naming the view
        // that was not found.
        if (cancelRL != null) {
            missingId = R.id.centerDivider;
            View centerDivider = view.findViewById(R.id.centerDivider);
            if (centerDivider != null) {
                missingId = R.id.confirmRL;
                RelativeLayout confirmRL = (RelativeLayout) view.findViewById(R.id.confirmRL);
                if (confirmRL != null) {
                    missingId = R.id.inputPassErrorTV;
                    TextView errorText = (TextView) view.findViewById(R.id.inputPassErrorTV);
                    if (errorText != null) {
                        missingId = R.id.inputPasswordED;
                        EditText passwordField = (EditText) view.findViewById(R.id.inputPasswordED);
                        if (passwordField != null) {
                            // The layout's root element must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            // textView7 is looked up last, and its id is written into missingId
                            // only after the lookup fails.
                            TextView titleText = (TextView) view.findViewById(R.id.textView7);
                            if (titleText != null) {
                                // The root is passed twice, once as the binding root and once in a
                                // second parameter slot.
                                binding = new InputBinding(root, cancelRL, centerDivider, confirmRL, errorText,
                                        passwordField, root, titleText);
                                return root;
                            }
                            missingId = R.id.textView7;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The entered password is cleared when the view is torn down. The binding field itself is
        // left set.
        InputBinding current = this.binding;
        if (current != null) {
            current.inputPasswordED.setText("");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        InputBinding current = this.binding;
        if (current != null) {
            ConstraintLayout contentLayout = current.contentLayout;
            if (contentLayout != null) {
                // Focus is deferred through runOnLayout on the content layout. FocusInputLambda
                // re-reads the binding when it runs.
                ViewExtKt.runOnLayout(contentLayout, new FocusInputLambda(this));
            }
        }
        InputBinding it = this.binding;
        if (it != null) {
            // Both click listeners receive this fragment and differ only in the int selector, 0 or
            // 1.
            it.headerRow.setOnClickListener(new unnamed.PasswordButtonClickListener(0, this));
            it.inputRow.setOnClickListener(new unnamed.PasswordButtonClickListener(1, this));
            TextView inputField = it.inputPasswordED;
            // After this, any edit of the password fades out a visible error message.
            inputField.addTextChangedListener(new PasswordErrorWatcher(this));
        }
    }

}
