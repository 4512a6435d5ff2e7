/*
 * Small view helpers shared by the screens: visibility and enabled-state toggles, keyboard and
 * toast helpers, dp conversion, animations that run a callback when they end, and biometric
 * prompts. Both prompt functions use the same private authenticate builder. They differ only in
 * how they pass BiometricPrompt results on: one to a FingerprintHelper.Callback, the other to an
 * AuthListener. The animation helpers hand their end-of-animation work to listener objects that
 * hold the view and the callback.
 */
package common.ext

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.config.auth.AuthListener
import app.config.fingerprint.FingerprintHelper
import app.ui.animation.CircularRevealCallbackRunnable
import app.ui.animation.HideViewAnimatorListener
import app.ui.animation.ShowViewAnimationListener
import com.airbnb.lottie.LottieAnimationView
import com.cynezo.browser.R

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

fun hideView(view: View) {
    // GONE rather than INVISIBLE, so the view also gives up its layout space.
    view.visibility = View.GONE
}

fun enableView(view: View) {
    view.isEnabled = true
    view.isClickable = true
}

fun disableView(view: View) {
    view.isEnabled = false
    view.isClickable = false
}

// The reverse of SettingsActivity.enableAllChildren: every view below the group stops taking taps.
fun ViewGroup.disableAllChildren() {
    // Only leaf views are disabled; the nested groups are walked but keep their own enabled state.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ViewGroup) child.disableAllChildren() else disableView(child)
    }
}

/**
 * True when the string has at least one non-whitespace character, so "   " counts as having no
 * text.
 */
fun String.hasText() = isNotBlank()

fun Context.showToast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/**
 * The density-scaled value is truncated toward zero: 3 dp at density 1.5 gives 4.5 and then 4 px.
 */
fun dpToPx(context: Context, dp: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

fun hideKeyboard(activity: Activity, view: View?) {
    // Falls back to the currently focused view when none is given, and does nothing if neither
    // yields a window token.
    val token = (view ?: activity.currentFocus)?.windowToken ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}

// Runs action once view is laid out: at once when it already is, else after its next layout pass.
fun runOnLayout(view: View, action: () -> Unit) {
    // A view that was laid out but has another layout pending waits for that pass, so action sees
    // its updated size.
    if (view.isLaidOut && !view.isLayoutRequested) return action()
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself before acting, because global layout fires on every pass
            // and action must run only once.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

fun setIconTint(view: View, context: Context) {
    val color = ContextCompat.getColor(context, R.color.colorAccent)
    // Views that are neither ImageView nor TextView are left unchanged.
    if (view is ImageView) view.setColorFilter(color) else if (view is TextView) view.setTextColor(color)
}

fun fadeIn(view: View, context: Context) = view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))

fun fadeOut(view: View) {
    // Alpha goes back to 1 after hiding, so a later showView makes the view appear at full
    // opacity.
    view.animate().alpha(0f).withEndAction {
        hideView(view)
        view.alpha = 1f
    }
}

// Slides view in and runs action once the animation ends.
fun animateWithAction(view: View, context: Context, action: () -> Unit) {
    val animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left)
    animation.setAnimationListener(ShowViewAnimationListener(view, action))
    view.startAnimation(animation)
}

// Plays the unlock animation once, hides it and then runs callback.
fun playUnlockAnimation(view: LottieAnimationView, callback: () -> Unit) {
    showView(view)
    view.addAnimatorListener(HideViewAnimatorListener(view, callback))
    view.playAnimation()
}

fun revealWithCallback(view: View, callback: () -> Unit) {
    // The reveal runs from the posted runnable on a later turn of the main thread, not during this
    // call.
    view.post(CircularRevealCallbackRunnable(view, callback))
}

// Shrinks view in a circle to its centre, hides it and then runs callback.
fun hideWithCallback(view: View, callback: () -> Unit) {
    val centerX = view.width / 2
    val centerY = view.height / 2
    // The start radius reaches the corners: a 200 by 100 view has centre (100, 50) and radius
    // about 111.8, so the circle covers the whole view before shrinking to 0.
    val radius = Math.hypot(centerX.toDouble(), centerY.toDouble()).toFloat()
    val animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, radius, 0f)
    animator.addListener(HideViewAnimatorListener(view, callback))
    animator.start()
}

fun showBiometricPrompt(activity: FragmentActivity, callback: FingerprintHelper.Callback, title: String, subtitle: String, description: String, negativeText: String) =
    authenticate(activity, title, subtitle, description, negativeText, object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = callback.onFingerprintSucceeded()
        override fun onAuthenticationFailed() = callback.onFingerprintFailed()
        // Temporary and permanent lockout get their own callback. Every other error, including a
        // tap on the negative button, is reported as a generic error.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
            if (errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) callback.onFingerprintLockout()
            else callback.onFingerprintError()
    })

fun showFingerprintDialog(activity: FragmentActivity, listener: AuthListener, title: String, subtitle: String, description: String, negativeText: String) =
    authenticate(activity, title, subtitle, description, negativeText, object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = listener.onAuthSuccess()
        // A finger that does not match leaves the prompt open, so this can fire once per attempt.
        override fun onAuthenticationFailed() = listener.onFingerprintFailed()
        // Every error code, lockout included, is reported as a cancel.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = listener.onAuthCancel()
    })

private fun authenticate(activity: FragmentActivity, title: String, subtitle: String, description: String, negativeText: String, callback: BiometricPrompt.AuthenticationCallback) {
    val info = BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(subtitle)
        .setDescription(description)
        .setNegativeButtonText(negativeText)
        .build()
    // Results are delivered on the main thread through the main executor. The prompt is hosted in
    // a fragment of the activity, which AuthFlowTest looks up by tag.
    BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info)
}
