/*
 * Fragment for setting a homepage, meant to be hosted by SettingsActivity. onCreateView inflates
 * the layout and builds a FormBinding from it, throwing if any required view is absent.
 * onViewCreated then passes a focus-and-hide-keyboard action to runOnLayout and installs three
 * click listeners. onDestroyView empties the binding's emailField. runAfterAnimation lets callers
 * run code once the form has been hidden through hideWithCallback. The public binding field is the
 * state these steps share, and it stays null if onCreateView throws.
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

import app.ui.binding.FormBinding;
import com.cynezo.browser.R;
import com.cynezo.browser.activities.SettingsActivity;
import common.ext.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomepageFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;
    public FormBinding binding;
    public SettingsActivity communicator;

    public void setHomepageCommunicator(SettingsActivity communicator) {
        this.communicator = communicator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to the container here.
        View view = inflater.inflate(R.layout.fragment_set_homepage, container, false);
        // Binds the layout by hand; reports the id of the first view that is missing.
        int missingId = R.id.backFromSetHomepage;
        ImageView backButton = (ImageView) view.findViewById(R.id.backFromSetHomepage);
        if (backButton != null) {
            // missingId is advanced just before each lookup, so when a lookup returns null it
            // already holds that view's id. For example, if cancelHomepage is absent, the nesting
            // stops with missingId set to R.id.cancelHomepage.
            missingId = R.id.cancelHomepage;
            RelativeLayout cancelButton = (RelativeLayout) view.findViewById(R.id.cancelHomepage);
            if (cancelButton != null) {
                missingId = R.id.centerDivider;
                View divider = view.findViewById(R.id.centerDivider);
                if (divider != null) {
                    missingId = R.id.homepageED;
                    EditText homepageField = (EditText) view.findViewById(R.id.homepageED);
                    if (homepageField != null) {
                        missingId = R.id.saveHomepage;
                        RelativeLayout saveButton = (RelativeLayout) view.findViewById(R.id.saveHomepage);
                        if (saveButton != null) {
                            // The inflated root itself is cast. The layout's root element must be
                            // a ConstraintLayout, or this cast throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            // For the two text views the order is reversed: missingId is set only
                            // in the failure branches below, after the lookup has returned null.
                            TextView titleText = (TextView) view.findViewById(R.id.textView5);
                            if (titleText != null) {
                                TextView subtitleText = (TextView) view.findViewById(R.id.textView6);
                                if (subtitleText != null) {
                                    // binding is assigned only after every lookup succeeds. The
                                    // root is passed twice, once as the binding root and once in a
                                    // second parameter slot.
                                    binding = new FormBinding(root, backButton, cancelButton, divider, homepageField,
                                            saveButton, root, titleText, subtitleText);
                                    return root;
                                }
                                missingId = R.id.textView6;
                            } else {
                                missingId = R.id.textView5;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the emailField text is cleared. The binding field is not reset here; the next
        // onCreateView overwrites it.
        FormBinding current = binding;
        if (current != null) {
            current.emailField.setText("");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FormBinding current = binding;
        if (current != null) {
            ConstraintLayout root = current.formLayout;
            // FocusHomepageLambda captures this binding instance directly, instead of reading the
            // field when it runs.
            ViewExtKt.runOnLayout(root, new FocusHomepageLambda(current, this));
        }
        FormBinding it = binding;
        if (it != null) {
            // Each HomepageButtonClickListener gets an int selector plus a target object. The
            // first and third get this fragment, and the second gets the binding itself.
            it.iconImage.setOnClickListener(new unnamed.HomepageButtonClickListener(0, this));
            it.emailRow.setOnClickListener(new unnamed.HomepageButtonClickListener(2, it));
            it.passwordRow.setOnClickListener(new unnamed.HomepageButtonClickListener(1, this));
        }
    }

    /**
     * If the binding or its formLayout is null, nothing is hidden and callback is never invoked.
     */
    public void runAfterAnimation(Function0<Unit> callback) {
        FormBinding current = binding;
        if (current != null) {
            ConstraintLayout root = current.formLayout;
            if (root != null) {
                ViewExtKt.hideWithCallback(root, new HomepageCallbackLambda(callback));
            }
        }
    }

    /**
     * instanceof yields false when getActivity returns null, so this is false while the fragment
     * is detached.
     */
    public final boolean isSettingsOpen() {
        return getActivity() instanceof SettingsActivity;
    }


}
