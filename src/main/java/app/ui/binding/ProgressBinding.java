/*
 * Holds typed references to the views of the activity_privacy layout. inflate builds that layout
 * with no parent, looks up a back image, a progress bar and a text view by id, and passes them to
 * the constructor. getRoot returns the top view to set as the screen's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynezo.browser.R;

public final class ProgressBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ProgressBar privacyLoading;
    public final TextView privacyText;

    public ProgressBinding(ConstraintLayout rootView, ImageView logoViewImpl, ProgressBar rateBar, TextView prodNameText, TextView textFrame) {
        this.rootView = rootView;
        this.imageView = logoViewImpl;
        this.privacyLoading = rateBar;
        this.privacyText = prodNameText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_privacy, null, false);
        // backFromPrivacy fills imageView and privacyTV fills privacyText. The root must be a
        // ConstraintLayout, each view is cast to its parameter's type, and a missing id leaves
        // that field null.
        return new ProgressBinding((ConstraintLayout) root, root.findViewById(R.id.backFromPrivacy), root.findViewById(R.id.privacyLoading), root.findViewById(R.id.privacyTV), root.findViewById(R.id.privacyTitleTV));
    }
}
