package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the progress screen views, with the textFrame argument discarded.
 */
public final class ProgressBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView textView;

    /**
     * prodNameText, not textFrame, is the view that becomes textView.
     */
    public ProgressBinding(ConstraintLayout rootView, ImageView logoViewImpl, ProgressBar rateBar, TextView prodNameText, TextView textFrame) {
        this.rootView = rootView;
        this.imageView = logoViewImpl;
        this.progressBar = rateBar;
        this.textView = prodNameText;
    }
}
