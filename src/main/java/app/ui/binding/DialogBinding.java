/*
 * Holds typed references to a dialog's views: an icon, a close image, a title, an input field with
 * its row, and an action image.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DialogBinding {
    public final ImageView iconImage;
    public final ImageView closeButton;
    public final TextView titleText;
    public final EditText inputField;
    public final RelativeLayout inputRow;
    public final ImageView actionImage;

    /**
     * The root RelativeLayout is passed in but kept in no field, so code that holds this binding
     * keeps the root itself. computeViewPrefSize becomes closeButton, and textFrame becomes
     * actionImage.
     */
    public DialogBinding(RelativeLayout rootView, ImageView logoViewImpl, ImageView computeViewPrefSize, TextView prodNameText, EditText nextDoubleValue, RelativeLayout boolList2, ImageView textFrame) {
        this.iconImage = logoViewImpl;
        this.closeButton = computeViewPrefSize;
        this.titleText = prodNameText;
        this.inputField = nextDoubleValue;
        this.inputRow = boolList2;
        this.actionImage = textFrame;
    }
}
