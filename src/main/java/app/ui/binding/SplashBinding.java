package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the splash layout views. The frameWrapper argument is accepted but not stored.
 */
public final class SplashBinding {
    public final ConstraintLayout rootView;
    public final ImageView logoImage;
    public final ImageView backgroundImage;
    public final TextView titleText;
    public final LottieAnimationView animationView;

    /**
     * Parameter names do not match the fields, so logoViewImpl goes to logoImage and textFrame
     * goes to titleText.
     */
    public SplashBinding(ConstraintLayout rootView, ImageView logoViewImpl, ImageView intContent2, FrameLayout frameWrapper, TextView textFrame, LottieAnimationView content0) {
        this.rootView = rootView;
        this.logoImage = logoViewImpl;
        this.backgroundImage = intContent2;
        this.titleText = textFrame;
        this.animationView = content0;
    }
}
