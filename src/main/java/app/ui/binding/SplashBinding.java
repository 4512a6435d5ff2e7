/*
 * Despite its name, this binding inflates the activity_auth layout. It keeps references to two
 * images, a title text and a Lottie unlock animation.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import com.cynezo.browser.R;

public final class SplashBinding {
    public final ConstraintLayout rootView;
    public final ImageView logoImage;
    public final ImageView backgroundImage;
    public final TextView titleText;
    public final LottieAnimationView animationView;

    /**
     * frameWrapper receives the password input container but is kept in no field; intContent2
     * becomes backgroundImage, textFrame becomes titleText and content0 becomes animationView.
     */
    public SplashBinding(ConstraintLayout rootView, ImageView logoViewImpl, ImageView intContent2, FrameLayout frameWrapper, TextView textFrame, LottieAnimationView content0) {
        this.rootView = rootView;
        this.logoImage = logoViewImpl;
        this.backgroundImage = intContent2;
        this.titleText = textFrame;
        this.animationView = content0;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_auth, null, false);
        // The image with id authTypeFingerprint becomes logoImage and the one with id
        // authTypePassword becomes backgroundImage. The root must be a ConstraintLayout.
        return new SplashBinding((ConstraintLayout) root, root.findViewById(R.id.authTypeFingerprint), root.findViewById(R.id.authTypePassword), root.findViewById(R.id.passwordInputContainer), root.findViewById(R.id.textView), root.findViewById(R.id.unlockAnim));
    }
}
