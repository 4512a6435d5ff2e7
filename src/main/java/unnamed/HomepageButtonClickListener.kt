/*
 * Handles clicks on the homepage settings screen, with caller choosing the action and entity
 * holding the object it acts on. Case 0, while settings are open, re-enables the activity's
 * children, hides the keyboard and shows the homepage setting. Case 1 does the same, then saves
 * the typed URL through the settings view model and shows a snackbar, or a toast if the field is
 * empty. Case 2 forwards the click to the form's icon image.
 */
package unnamed

import android.view.View
import android.widget.Toast
import app.ui.binding.FormBinding
import app.listener.HomepageFragment
import app.ui.animation.NoOpClickListener
import common.ext.hideKeyboard
import com.google.android.material.snackbar.Snackbar
import com.cynezo.browser.R
import com.cynezo.browser.activities.SettingsActivity

class HomepageButtonClickListener(val caller: Int, val entity: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (caller) {
            0 -> {
                // For cases 0 and 1 entity must be a HomepageFragment, or the cast throws
                // ClassCastException.
                val fragment = entity as HomepageFragment
                if (fragment.isSettingsOpen()) {
                    val activity = fragment.activity as SettingsActivity
                    activity.enableAllChildren()
                    hideKeyboard(activity, activity.binding.iconImage)
                    // Update View
                    activity.showHomepageSetting()
                }
            }
            1 -> {
                val fragment = entity as HomepageFragment
                val binding = fragment.binding
                // When the fragment has no binding, the click does nothing.
                binding?.apply {
                    val settingText: String = emailField.text.toString()
                    if (settingText.isNotEmpty()) {
                        if (fragment.isSettingsOpen()) {
                            val activity = fragment.activity as SettingsActivity
                            activity.enableAllChildren()
                            hideKeyboard(activity, activity.binding.iconImage)
                            // Update View
                            activity.showHomepageSetting()
                            // Save new homepage url in database
                            activity.homepageEntity.homepageURL = settingText
                            // The URL is set on the activity's homepageEntity first so the updated
                            // entity carries the new value.
                            activity.settingsVM.updateHomepage(activity.homepageEntity)
                            // Give user feedback
                            val params = NoOpClickListener.INSTANCE
                            // LENGTH_INDEFINITE keeps the confirmation visible until it is
                            // dismissed or its OK action is pressed.
                            Snackbar.make(activity.window.decorView, activity.getString(R.string.homepageSetMessage), Snackbar.LENGTH_INDEFINITE).setAction(R.string.ok, params /*Listener*/).show()
                        }
                    } else {
                        // Tell the user that the homepage field is empty
                        if (fragment.isSettingsOpen()) {
                            // With no attached activity, no toast is shown.
                            fragment.activity?.apply {
                                val msg = fragment.getString(R.string.homepageEmptyError)
                                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            // Here entity must be a FormBinding; callOnClick runs the icon's own click listener.
            2 -> (entity as FormBinding).iconImage.callOnClick()
            else -> throw NullPointerException()
        }
    }
}
