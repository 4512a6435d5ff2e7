/*
 * Holds typed references to a password-entry screen: a header row, an input row, the password
 * EditText, its error text and the content layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InputBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout headerRow;
    public final RelativeLayout inputRow;
    public final TextView inputPassErrorTV;
    public final EditText inputPasswordED;
    public final ConstraintLayout contentLayout;

    /**
     * Fields are filled by position: backButton becomes inputPassErrorTV, inputField becomes
     * inputPasswordED, titleTextView becomes headerRow and boolList2 becomes inputRow.
     */
    public InputBinding(ConstraintLayout rootView, RelativeLayout titleTextView, View intContent, RelativeLayout boolList2, TextView backButton, EditText inputField, ConstraintLayout buttonsLinear, TextView textFrame) {
        this.rootView = rootView;
        this.headerRow = titleTextView;
        this.inputRow = boolList2;
        this.inputPassErrorTV = backButton;
        this.inputPasswordED = inputField;
        this.contentLayout = buttonsLinear;
    }
}
