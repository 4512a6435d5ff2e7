/*
 * Holds typed references to a form screen: its root, an icon, and two RelativeLayout rows, one
 * holding an EditText, inside a form ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FormBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final RelativeLayout emailRow;
    public final EditText emailField;
    public final RelativeLayout passwordRow;
    public final ConstraintLayout formLayout;

    /**
     * Fields are filled by position: titleTextView becomes emailRow, inputField becomes
     * emailField, boolList2 becomes passwordRow and buttonsLinear becomes formLayout.
     */
    public FormBinding(ConstraintLayout rootView, ImageView logoViewImpl, RelativeLayout titleTextView, View intContent, EditText inputField, RelativeLayout boolList2, ConstraintLayout buttonsLinear, TextView backButton, TextView textFrame) {
        this.rootView = rootView;
        this.iconImage = logoViewImpl;
        this.emailRow = titleTextView;
        this.emailField = inputField;
        this.passwordRow = boolList2;
        this.formLayout = buttonsLinear;
    }
}
