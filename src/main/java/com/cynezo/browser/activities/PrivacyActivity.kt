/*
 * Builds the privacy screen. It inflates the layout and makes links in the privacy text tappable.
 * It then starts a remote-config task and hands its completion to a PrivacyPolicyListener with
 * separate success and failure callbacks built around this activity. Those callbacks and the close
 * listener can reach the views through getBinding, so binding is assigned before the task starts.
 */
package com.cynezo.browser.activities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.browser.listeners.BackHandlingActivity
import app.browser.listeners.PrivacyCloseClickListener
import app.browser.listeners.PrivacyErrorLambda
import app.browser.listeners.PrivacyHtmlLambda
import app.config.PrivacyPolicyListener
import app.config.RemoteConfigHolder
import app.net.FirebaseWrapper
import app.ui.binding.ProgressBinding as ActivityPrivacyBinding
import com.cynezo.browser.MainApp

class PrivacyActivity : BackHandlingActivity() {
    lateinit var binding : ActivityPrivacyBinding

    private lateinit var privacyVM: FirebaseWrapper

    companion object {
        @JvmStatic
        fun getBinding(activity: PrivacyActivity) = activity.binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = (application as MainApp).appComponent

        privacyVM = FirebaseWrapper(RemoteConfigHolder())

        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a LinkMovementMethod, links inside the text would show but not respond to taps.
        binding.privacyText.movementMethod = LinkMovementMethod()
        binding.imageView.setOnClickListener(
            PrivacyCloseClickListener(this))

        var positiveCallback = PrivacyHtmlLambda(this)
        var failureCallback = PrivacyErrorLambda(this)

        privacyVM.firebaseManager.remoteConfig
            .a()
            .addOnCompleteListener(PrivacyPolicyListener(
                privacyVM.firebaseManager,
                positiveCallback,
                failureCallback))
    }

    /**
     * Web storage and both cookie sets are cleared first, then finishAffinity closes this activity
     * and those below it in the task.
     */
    override fun handleBack() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().removeSessionCookies(null)

        finishAffinity()
    }

}
