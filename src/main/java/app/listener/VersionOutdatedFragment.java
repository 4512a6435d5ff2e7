/*
 * Fragment that shows the fragment_version_outdated layout. onCreateView builds a ContainerBinding
 * from the layout's required views, and onViewCreated starts a circular reveal of the content and
 * attaches click listeners to two rows. Both steps in onViewCreated skip their work when binding
 * is null, and communicator is set from outside through setVersionFragmentCommunicator.
 */
package app.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynezo.browser.R;

import app.ui.animation.CircularRevealRunnable;
import app.ui.binding.ContainerBinding;
import com.cynezo.browser.activities.AuthActivity;

import kotlin.jvm.internal.Intrinsics;

import app.listener.VersionOutdatedFragment$ButtonClickListener;

public final class VersionOutdatedFragment extends BaseFragment {

    public static final int STATE_DEFAULT = 0;
    public ContainerBinding binding;
    public AuthActivity communicator;

    public void setVersionFragmentCommunicator(AuthActivity communicator) {
        this.communicator = communicator;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // As in SetPasswordFragment, the view is inflated unattached and returned for the fragment
        // system to add.
        View inflate = layoutInflater.inflate(R.layout.fragment_version_outdated, viewGroup, false);
        // Each lookup first stores its ID in i, so a null result throws with the name of that
        // view. Example: without exitRL, the message ends with the resource name of R.id.exitRL.
        int i = R.id.centerDivider;
        View view2 = inflate.findViewById(R.id.centerDivider);
        if (view2 != null) {
            i = R.id.exitRL;
            RelativeLayout relativeLayout3 = inflate.findViewById(R.id.exitRL);
            if (relativeLayout3 != null) {
                i = R.id.openPlayStoreRL;
                RelativeLayout relativeLayout4 = inflate.findViewById(R.id.openPlayStoreRL);
                if (relativeLayout4 != null) {
                    i = R.id.versionOutdatedDetailedTV;
                    TextView textView4 = inflate.findViewById(R.id.versionOutdatedDetailedTV);
                    if (textView4 != null) {
                        i = R.id.versionOutdatedTV;
                        TextView textView5 = inflate.findViewById(R.id.versionOutdatedTV);
                        if (textView5 != null) {
                            // The root must be a ConstraintLayout, and it is passed to
                            // ContainerBinding twice, as the first and the last argument.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

                            ContainerBinding containerBinding = new ContainerBinding(constraintLayout, view2, relativeLayout3, relativeLayout4, textView4, textView5, constraintLayout);
                            this.binding = containerBinding;
                            if (containerBinding == null) {
                                return null;
                            }
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ContainerBinding containerBinding2 = this.binding;
        if (containerBinding2 != null) {
            View view2 = containerBinding2.contentLayout;
            Intrinsics.checkNotNullExpressionValue(view2, "it.versionRoot");
            Intrinsics.checkNotNullParameter(view2, "$this$circularRevealIn");

            // post queues the runnable on the view's message queue, so the reveal starts after
            // onViewCreated returns rather than inside it.
            view2.post(new CircularRevealRunnable(view2));
        }
        ContainerBinding containerBinding3 = this.binding;
        if (containerBinding3 != null) {
            // topRow and bottomRow share one listener class with this fragment and are told apart
            // only by the first argument, 0 for topRow and 1 for bottomRow.
            containerBinding3.topRow.setOnClickListener(new VersionOutdatedFragment$ButtonClickListener(0, this));
            containerBinding3.bottomRow.setOnClickListener(new VersionOutdatedFragment$ButtonClickListener(1, this));
        }
    }
}
