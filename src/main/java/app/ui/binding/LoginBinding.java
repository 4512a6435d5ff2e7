/*
 * Holds typed references to a login screen: a logo, username and password rows, an EditText for
 * each, an error TextView and the form layout that holds them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoginBinding {
    public final ConstraintLayout rootView;
    public final ImageView logoImage;
    public final RelativeLayout usernameRow;
    public final EditText usernameField;
    public final TextView errorText;
    public final RelativeLayout passwordRow;
    public final ConstraintLayout formLayout;
    public final EditText passwordField;

    /**
     * Fields are filled by position, and the names differ: messageImage is the TextView kept as
     * errorText, inputField becomes usernameField, inputField2 becomes passwordField and
     * buttonsLinear becomes formLayout.
     */
    public LoginBinding(ConstraintLayout rootView, ImageView logoViewImpl, RelativeLayout titleTextView, View intContent, EditText inputField, TextView messageImage, RelativeLayout boolList2, ConstraintLayout buttonsLinear, TextView backButton, TextView textFrame, TextView swapEndPoints, EditText inputField2) {
        this.rootView = rootView;
        this.logoImage = logoViewImpl;
        this.usernameRow = titleTextView;
        this.usernameField = inputField;
        this.errorText = messageImage;
        this.passwordRow = boolList2;
        this.formLayout = buttonsLinear;
        this.passwordField = inputField2;
    }
}
