/*
 * Gates entry into the browser. On creation it builds a settings binder, starts a forced version
 * check, inflates the splash layout and registers itself as communicator for the password and
 * outdated-version fragments. On auth success it either adds the password input fragment, if a
 * password is required and not yet verified, or starts HomeActivity and finishes. Back navigation
 * wipes web data and closes the task. The remaining auth callbacks are empty, except fingerprint
 * failure, which shows a toast.
 */
package com.cynezo.browser.activities

import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.browser.listeners.AuthResultHandler
import app.browser.listeners.BackHandlingActivity
import app.browser.listeners.UnableToProceedAction
import app.config.RemoteConfigHolder
import app.config.auth.AuthListener
import app.listener.PasswordFragment
import app.listener.VersionOutdatedFragment
import app.net.SettingsBinder
import app.net.SettingsViewModel
import app.ui.binding.SplashBinding as ActivityAuthBinding
import common.ext.hideView
import common.ext.showFingerprintDialog
import common.ext.showToast
import common.ext.runOnLayout
import com.cynezo.browser.MainApp
import com.cynezo.browser.R

class AuthActivity : BackHandlingActivity(), AuthListener {

    lateinit var binding: ActivityAuthBinding
    lateinit var authViewModel: SettingsBinder
    private lateinit var inputPassFragment: PasswordFragment
    lateinit var versionOutdatedFragment: VersionOutdatedFragment

    @JvmField var initialized = false
    /**
     * Set to true by onAuthSuccess before it decides between the password input and HomeActivity.
     */
    @JvmField var authCompleted = false
    /**
     * Plain JVM field. onAuthSuccess shows the password input only when this is true and
     * passwordVerified is false.
     */
    @JvmField var passwordRequired: Boolean = false
    @JvmField var passwordVerified: Boolean = false



    /**
     * Clears all WebStorage data and both persistent and session cookies, without waiting on a
     * completion callback. finishAffinity then closes this activity and those below it in the
     * task.
     */
    override fun handleBack() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().removeSessionCookies(null)
        finishAffinity()
    }

    companion object {
        const val MODE_NONE = 0

        /**
         * Static accessor so Java callers can reach the lateinit binding, which is set only after
         * onCreate inflates it.
         */
        @JvmStatic
        fun getBinding(activity: AuthActivity) = activity.binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (application as MainApp).appComponent

        inputPassFragment = PasswordFragment()
        authViewModel = SettingsBinder(SettingsViewModel(appComponent.preferencesManager()), RemoteConfigHolder())
        versionOutdatedFragment = VersionOutdatedFragment()

        // The version check is started before the layout is inflated; AuthResultHandler is its result
        // callback and uses binding, so it must only run after setContentView.
        authViewModel.forceUpdateVersion(
                AuthResultHandler(this),
                UnableToProceedAction(this)
        )
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inputPassFragment.setPasswordInputCommunicator(this)
        versionOutdatedFragment.setVersionFragmentCommunicator(this)
    }

    /**
     * With passwordRequired true and passwordVerified false, the password fragment is added. Any
     * other pair opens HomeActivity, and finish keeps back navigation from returning here.
     */
    override fun onAuthSuccess() {
        authCompleted = true
        hideView(binding.logoImage)

        if (passwordRequired && !passwordVerified) {
            showPasswordInput()
        } else {
            startActivity(Intent(this,HomeActivity::class.java))
            finish()
        }
    }

    /**
     * Adds, not replaces, the shared fragment instance into passwordInputContainer. The commit
     * runs asynchronously.
     */
    fun showPasswordInput() {
        supportFragmentManager.beginTransaction()
                .add(R.id.passwordInputContainer, inputPassFragment)
                .commit()
    }

    // removes the password fragment once its content layout is ready
    fun attachPasswordFragmentWhenReady() {
        // If the fragment has no binding or content layout yet, nothing is scheduled and the
        // fragment stays attached.
        inputPassFragment.binding?.contentLayout?.let { contentLayout ->
            runOnLayout(contentLayout) {
                supportFragmentManager.beginTransaction().remove(inputPassFragment).commit()
            }
        }
    }

    /**
     * Passes this activity both as the first and second argument, with four string resources for
     * the dialog text.
     */
    fun showFingerprintPrompt() {
        showFingerprintDialog(
                this,
                this,
                getString(R.string.auth_title),
                getString(R.string.auth_subtitle),
                getString(R.string.auth_description),
                getString(R.string.fingerprintNegative)
        )
    }

    override fun onAuthStart() {}
    override fun onAuthPause() {}
    override fun onAuthResume() {}
    override fun onAuthReset() {}
    override fun onAuthCancel() {}
    override fun onAuthRetry() {}
    override fun onFingerprintFailed() = showToast(R.string.fingerprintAuthFailed)
    override fun onAuthDismiss() {}
}
