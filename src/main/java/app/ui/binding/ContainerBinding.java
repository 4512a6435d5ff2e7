/*
 * Keeps four views of a container screen: the root, two RelativeLayout rows and a content
 * ConstraintLayout. The constructor maps rightLayout to topRow, leftLayout to bottomRow and
 * onLeftClipped to contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
    public final ConstraintLayout rootView;
    public final RelativeLayout topRow;
    public final RelativeLayout bottomRow;
    public final ConstraintLayout contentLayout;

    public ContainerBinding(ConstraintLayout rootView, View intContent, RelativeLayout rightLayout, RelativeLayout leftLayout, TextView endIntegerIndex, TextView beginIntegerIndex, ConstraintLayout onLeftClipped) {
        this.rootView = rootView;
        this.topRow = rightLayout;
        this.bottomRow = leftLayout;
        this.contentLayout = onLeftClipped;
    }
}
