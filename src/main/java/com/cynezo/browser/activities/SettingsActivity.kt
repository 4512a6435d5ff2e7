/*
 * Runs the settings screen. It wires each switch and row to a listener class, and the view model's
 * subjects mirror the stored fingerprint and password flags into the switches. The cookie switch
 * shows the stored preference. Subscribing before loadFingerprintAuth and loadPasswordAuth lets
 * the observers see the loaded values. Opening a sub-page swaps a fragment into fragmentsContainer
 * and disables the settings views, and enableAllChildren turns them back on. Fingerprint results
 * arrive through the FingerprintHelper callbacks.
 */
package com.cynezo.browser.activities

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.widget.Toast
import app.browser.listeners.BackHandlingActivity
import app.browser.listeners.CookiesSwitchListener
import app.browser.listeners.CookiesWarningToggleListener
import app.browser.listeners.FinishWithAnimClickListener
import app.browser.listeners.HomepageClickListener
import app.browser.listeners.PrivacyOpenClickListener
import app.browser.listeners.SettingsFragmentReplacer
import app.config.fingerprint.FingerprintHelper
import app.ui.binding.SettingsBinding
import app.listener.BaseFragment
import app.listener.HomepageFragment
import app.listener.SetPasswordFragment
import app.net.SettingsViewModel
import app.db.entity.HomepageEntity
import app.ui.binding.SettingsBinding as ActivitySettingsBinding
import common.ext.disableView
import common.ext.disableAllChildren
import com.cynezo.browser.MainApp
import com.cynezo.browser.R
import unnamed.SettingsSwitchClickListener
import unnamed.SwitchCheckedObserver

class SettingsActivity : BackHandlingActivity(), FingerprintHelper.Callback {

    /**
     * True only when canAuthenticate returned 0 or 11. When false, the fingerprint switch is
     * disabled and an error text is shown instead of a click listener.
     */
    private var fingerprintAvailable: Boolean = false

    lateinit var setPasswordFragment : SetPasswordFragment
    lateinit var setHomepageFragment: HomepageFragment

    lateinit var settingsVM : SettingsViewModel
    val homepageEntity = HomepageEntity()

    private lateinit var fingerprintHelper: FingerprintHelper

    lateinit var binding : ActivitySettingsBinding

    companion object {
        @JvmStatic
        fun getBinding(activity: SettingsActivity) = activity.binding
    }

    /**
     * Same teardown as the privacy screen: web storage and all cookies are wiped before
     * finishAffinity.
     */
    override fun handleBack() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().removeSessionCookies(null)

        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = (application as MainApp).appComponent

        setPasswordFragment = SetPasswordFragment()
        setHomepageFragment = HomepageFragment()

        settingsVM = SettingsViewModel(appComponent.preferencesManager())
        appComponent.preferencesManager()

        fingerprintHelper = FingerprintHelper(this)

        val fingerprintHelperCheck = fingerprintHelper.authChecker.canAuthenticate(15)

        fingerprintAvailable = fingerprintHelperCheck == 0
                || fingerprintHelperCheck == 11

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setPasswordFragment.setCommunicator(this)
        setHomepageFragment.setHomepageCommunicator(this)

        binding.iconImage.setOnClickListener(
            FinishWithAnimClickListener(this))

        if (!fingerprintAvailable){
            disableView(binding.fingerAuthSwitch)
            binding.fingerprintAuthTV.setText(R.string.fingerprint_error_hw_not_available)
        } else {
            // The index pairs this click listener with an observer below: 0 goes with the
            // fingerprint switch and subject, and 1 with the password ones.
            binding.fingerAuthSwitch.setOnClickListener(
                SettingsSwitchClickListener(0, this))
        }

        binding.passwordAuthSwitch.setOnClickListener(
            SettingsSwitchClickListener(1, this))

        binding.setHomepageRL.setOnClickListener(
            HomepageClickListener(this))

        binding.openPrivacy.setOnClickListener(
            PrivacyOpenClickListener(this))

        // The cookies switch gets one listener for clicks and one for checked changes. The second
        // also fires when onCreate sets isChecked from preferences, if that changes the state.
        binding.cookiesSwitch.setOnClickListener(
            CookiesSwitchListener(this))

        binding.cookiesSwitch.setOnCheckedChangeListener(
            CookiesWarningToggleListener(this))

        settingsVM.fingerprintSubject.subscribe(
            SwitchCheckedObserver(0, this))

        settingsVM.passwordSubject.subscribe(
            SwitchCheckedObserver(1, this))

        settingsVM.loadFingerprintAuth()
        settingsVM.loadPasswordAuth()

        // Defaults to true when accept_cookies has never been stored.
        binding.cookiesSwitch.isChecked = settingsVM.prefsManager.preferences.getBoolean("accept_cookies", true)
    }

    /**
     * Walks at most three levels below settingsRoot. A ViewGroup at the first or second level is
     * not itself changed, only its children. Views deeper than the third level keep their state.
     */
    fun enableAllChildren() {
        for (i in 0 until binding.settingsRoot.childCount) {
            val child = binding.settingsRoot.getChildAt(i)

            if (child is ViewGroup) {
                for (j in 0 until child.childCount) {
                    val subChild = child.getChildAt(j)

                    if (subChild is ViewGroup) {
                        for (k in 0 until subChild.childCount) {
                            subChild.getChildAt(k).isEnabled = true
                            subChild.getChildAt(k).isClickable = true
                        }
                    } else {
                        child.getChildAt(j).isClickable = true
                        child.getChildAt(j).isEnabled = true
                    }

                }
            } else {
                child.isClickable = true
                child.isEnabled = true
            }
        }
    }

    /**
     * Both show methods defer the swap to runAfterAnimation on the fragment itself, passing a
     * SettingsFragmentReplacer for that fragment.
     */
    fun showHomepageSetting(){
        setHomepageFragment.runAfterAnimation(
            SettingsFragmentReplacer(this, setHomepageFragment))
    }

    fun showPasswordSetting() =
        setPasswordFragment.runAfterAnimation(
            SettingsFragmentReplacer(this, setPasswordFragment))

    fun setFingerSwitchChecked(status : Boolean) { binding.fingerAuthSwitch.isChecked = status }

    /**
     * Only persists the flag; the switch is updated separately through setFingerSwitchChecked.
     */
    fun setFingerprintEnabled(enable : Boolean) {
        settingsVM.saveFingerprintAuth(enable)
    }

    fun setPasswordEnabled(enable : Boolean, password : String) {
        settingsVM.savePasswordAuth(enable, password)
    }

    /**
     * replace drops whatever fragment is already in fragmentsContainer. The settings views are
     * then disabled until enableAllChildren runs.
     */
    fun openFragment(baseFragment : BaseFragment){
        val fragmentManager = supportFragmentManager.beginTransaction()

        fragmentManager.replace(R.id.fragmentsContainer, baseFragment)
        fragmentManager.commit()

        binding.settingsRoot.disableAllChildren()
    }

    override fun onFingerprintStart() {}

    /**
     * Failure, lockout and error uncheck the switch without saving. Start, help, cancel,
     * none-enrolled and reset change nothing.
     */
    override fun onFingerprintFailed() { setFingerSwitchChecked(false) }
    /**
     * Success is the only callback that saves fingerprint auth as enabled, and it confirms with a
     * short toast.
     */
    override fun onFingerprintSucceeded() {
        setFingerSwitchChecked(true)
        setFingerprintEnabled(true)
        Toast.makeText(this,
            getString(R.string.fingerprintMethodSet),
            Toast.LENGTH_SHORT).show()
    }

    override fun onFingerprintHelp() {}
    override fun onFingerprintCancel() {}
    override fun onFingerprintLockout() { setFingerSwitchChecked(false) }
    override fun onFingerprintNoneEnrolled() {}
    override fun onFingerprintError() { setFingerSwitchChecked(false) }
    override fun onFingerprintReset() {}

}
