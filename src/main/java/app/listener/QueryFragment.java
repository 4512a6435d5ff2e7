/*
 * Search-query screen. onCreateView builds a DialogBinding from query_fragment. onViewCreated
 * fills the field from the "query_text" argument and attaches the search-action, click, text-watch
 * and on-layout handlers. exitWithReveal closes the screen: it runs a shrinking circular reveal on
 * the input field and hides inputRow through hideWithCallback. When that completes, it optionally
 * passes the text to queryListener and then runs the caller's callback. The listener and lambda
 * helpers in this package read the public binding field, which is nulled in onDestroy, so they
 * null-check it.
 */
package app.listener;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.callback.Listener;
import app.ui.binding.DialogBinding;
import com.cynezo.browser.R;
import common.ext.ViewExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import r.p.c.Lambda;

public final class QueryFragment extends BaseFragment {
    @Nullable
    public Listener queryListener;

    @org.jetbrains.annotations.Nullable public DialogBinding binding;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to the container here.
        View view = inflater.inflate(R.layout.query_fragment, container, false);
        // Binds the layout by hand; reports the id of the first view that is missing.
        int missingId = R.id.backFromQueryFragment;
        ImageView backButton = (ImageView) view.findViewById(R.id.backFromQueryFragment);
        if (backButton != null) {
            missingId = R.id.clearQuery;
            ImageView clearButton = (ImageView) view.findViewById(R.id.clearQuery);
            if (clearButton != null) {
                missingId = R.id.noDataCollected;
                TextView noDataText = (TextView) view.findViewById(R.id.noDataCollected);
                if (noDataText != null) {
                    missingId = R.id.queryED;
                    EditText queryField = (EditText) view.findViewById(R.id.queryED);
                    if (queryField != null) {
                        // The layout's root element must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        // spyIV is checked last, and its id is written into missingId only after
                        // its lookup fails.
                        ImageView spyImage = (ImageView) view.findViewById(R.id.spyIV);
                        if (spyImage != null) {
                            binding = new DialogBinding(root, backButton, clearButton, noDataText, queryField, root,
                                    spyImage);
                            return root;
                        }
                        missingId = R.id.spyIV;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling binding here makes each helper's null check skip its work once the fragment is
        // destroyed.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // getArguments is null when the fragment was created without a Bundle, and then the field
        // keeps the layout's text. A Bundle without "query_text" makes getString return null.
        Bundle args = this.getArguments();

        if (null != args) {
            DialogBinding current = binding;
            if (null != current && null != current.inputField) {
                // The text is set before QueryTextWatcher is attached below, so this initial value
                // does not show or hide the close button.
                current.inputField.setText(args.getString("query_text"));
            }
        }

        DialogBinding editorBinding = binding;
        if (null != editorBinding && null != editorBinding.inputField) {
            editorBinding.inputField.setOnEditorActionListener(new SearchActionListener(this));
        }

        DialogBinding iconBinding = binding;
        if (null != iconBinding && null != iconBinding.iconImage) {
            iconBinding.iconImage.setOnClickListener(new ActivityClickListener(this));
        }

        DialogBinding closeBinding = binding;
        if (null != closeBinding && null != closeBinding.closeButton) {
            closeBinding.closeButton.setOnClickListener(new ClearQueryClickListener(this));
        }

        DialogBinding watcherBinding = binding;
        if (null != watcherBinding && null != watcherBinding.inputField) {
            watcherBinding.inputField.addTextChangedListener(new QueryTextWatcher(this));
        }

        DialogBinding layoutBinding = binding;
        if (null != layoutBinding && null != layoutBinding.inputRow) {
            // OnLayoutLambda later schedules RefreshIconsLambda on the input field, which focuses
            // the field, hides the keyboard and tints the icons.
            ViewExtKt.runOnLayout(layoutBinding.inputRow, new OnLayoutLambda(this));
        }
    }

    /**
     * submit decides whether queryListener gets the text. callback runs only from the action given
     * to hideWithCallback, so if the binding or inputRow is null, neither the result nor callback
     * happens.
     */
    public final void exitWithReveal(boolean submit, Function0<Unit> callback) {
        if (null == binding){
            return;
        }

        {
            View revealView = binding.inputField;

            if (revealView != null) {
                // Example: a 400x100 field gives a center of (200, 50) and a start radius of
                // hypot(200, 50) ≈ 206.2, which reaches the corners. The reveal then shrinks that
                // circle to 0.
                int centerX = revealView.getWidth() / 2;
                int centerY = revealView.getHeight() / 2;
                ViewAnimationUtils
                        .createCircularReveal(revealView,
                                centerX, centerY, (float) Math.hypot(centerX, centerY), 0.0f)
                        .start();
            }
        }


        // This check is needed again because the reveal block does not return when the input field
        // is null.
        if (null == binding || null == binding.inputRow){
            return;
        }

        // The local class captures submit and callback, and it reads binding and queryListener
        // when run, not when created.
        class SubmitQueryLambda extends Lambda implements Function0<Unit> {

            @Override
            public Unit invoke() {
                if (submit) {
                    Listener listener = queryListener;
                    if (listener != null) {
                        DialogBinding current = binding;
                        // String.valueOf(null) yields the four-letter text "null", so a missing
                        // field reports that string rather than an empty one.
                        Editable text = (current != null && current.inputField != null)
                                ? current.inputField.getText() : null;
                        listener.onResult(String.valueOf(text));
                    }
                }

                // callback runs whether or not a result was delivered.
                callback.invoke();
                return Unit.INSTANCE;
            }

            SubmitQueryLambda() {
                super(0);
            }
        }

        ViewExtKt.hideWithCallback(binding.inputRow, new SubmitQueryLambda());
    }

}
