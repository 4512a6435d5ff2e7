/*
 * Robolectric tests of the unlock screen shown at launch. Each test stores locks, or overrides the
 * version code and remote config through system properties, and then launches AuthActivity. It
 * then waits for a fragment, a biometric prompt, a toast or the activity finishing. The two
 * properties are restored after every test. Success means HomeActivity is started while the auth
 * activity finishes. Failure means a toast appears, nothing is started and the activity stays
 * open.
 */
package com.cynezo.browser

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.db.dao.AuthDaoImpl
import app.db.holder.DatabaseHolder
import app.listener.PasswordFragment
import app.listener.`SetPasswordFragment$ClickListener`
import app.listener.VersionOutdatedFragment
import app.net.SettingsViewModel
import com.cynezo.browser.activities.AuthActivity
import com.cynezo.browser.activities.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Wait limit handed to waitFor wherever a step completes asynchronously.
 */
private const val LONG = 15_000L

@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    /**
     * Captures each property's value before any test changes it, null when unset, so
     * restoreProperties can clear it or put it back.
     */
    private val saved = listOf("browser.versionCode", "browser.remoteConfig").associateWith { System.getProperty(it) }

    @After
    fun restoreProperties() = saved.forEach { (k, v) -> if (v == null) System.clearProperty(k) else System.setProperty(k, v) }

    private val app get() = RuntimeEnvironment.getApplication() as MainApp
    private val dao get() = DatabaseHolder.db.getAuthDao() as AuthDaoImpl

    /**
     * The password is stored encrypted by the set-password screen's own encrypt, so the unlock
     * check can read it back. Each save is confirmed by polling the auth DAO until its flag is
     * set.
     */
    private fun storeLocks(password: String?, fingerprint: Boolean) {
        val settings = SettingsViewModel(app.appComponent.preferencesManager())
        if (password != null) {
            settings.savePasswordAuth(true, `SetPasswordFragment$ClickListener`.encrypt(password))
            waitFor(LONG) { offMain { dao.getAuth()?.hasPasswordAuthSet == true } }
        }
        if (fingerprint) {
            settings.saveFingerprintAuth(true)
            waitFor(LONG) { offMain { dao.getAuth()?.hasFingerprintAuthSet == true } }
        }
    }

    private fun launch() = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    private fun passwordFragment(a: AuthActivity) =
        a.supportFragmentManager.findFragmentById(R.id.passwordInputContainer) as? PasswordFragment

    /**
     * Both the prompt's fragment and the shadow's current prompt must exist for the prompt to
     * count as shown.
     */
    private fun fingerprintPromptShown(a: AuthActivity) =
        a.supportFragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") != null &&
            ShadowBiometricPrompt.getCurrentPrompt() != null

    private fun assertOpensBrowser(a: AuthActivity) {
        waitFor(LONG) { a.isFinishing }
        // The started intent is identified by its component's class name.
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    private fun assertToastAndStays(a: AuthActivity, text: Int) {
        waitFor(LONG) { ShadowToast.getTextOfLatestToast() == a.getString(text) }
        // After a short settle, a late navigation would show up in the checks that follow.
        settle(300)
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(a.isFinishing)
    }

    private fun View.view(id: Int): View = findViewById<View>(id)!!
    private fun AuthActivity.view(id: Int): View = findViewById<View>(id)!!

    private fun enterPassword(a: AuthActivity, password: String) {
        val view = passwordFragment(a)!!.requireView()
        (view.view(R.id.inputPasswordED) as TextView).setText(password)
        // Tapping the confirm row is what starts the password check.
        view.view(R.id.confirmRL).performClick()
    }

    @Test
    fun launchWithNoLockOpensBrowser() {
        assertOpensBrowser(launch())
    }

    @Test
    fun outdatedVersionShowsOutdatedScreenWithStoreAndExit() {
        // With version code 0 and the default config, launch leads to the outdated screen instead
        // of any lock.
        System.setProperty("browser.versionCode", "0")
        val a = launch()
        waitFor(LONG) { a.supportFragmentManager.findFragmentById(R.id.passwordInputContainer) is VersionOutdatedFragment }
        val root = a.view(R.id.passwordInputContainer)
        assertTrue(root.view(R.id.versionOutdatedTV).isShown)
        assertNull(shadowOf(a).nextStartedActivity)

        // The store row starts a view intent but leaves the activity open; only the exit row
        // finishes it.
        root.view(R.id.openPlayStoreRL).performClick()
        val store = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.cynezo.browser", store.dataString)
        assertFalse(a.isFinishing)

        root.view(R.id.exitRL).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun failedConfigFetchShowsUnableToProceed() {
        // A config path to a file that does not exist makes the fetch fail.
        System.setProperty("browser.remoteConfig", File("target/no-such-config.json").absolutePath)
        assertToastAndStays(launch(), R.string.unableToProceed)
    }

    @Test
    fun passwordLockChecksTypedPassword() {
        storeLocks("secret", fingerprint = false)
        val a = launch()
        waitFor(LONG) { passwordFragment(a)?.isResumed == true }
        assertFalse(fingerprintPromptShown(a))

        enterPassword(a, "wrong")
        assertToastAndStays(a, R.string.incorrectPassword)

        // Cancel removes the password fragment; tapping the password auth type brings it back for
        // a second attempt.
        passwordFragment(a)!!.requireView().view(R.id.cancelRL).performClick()
        waitFor(LONG) { passwordFragment(a) == null }

        a.view(R.id.authTypePassword).performClick()
        waitFor(LONG) { passwordFragment(a)?.isResumed == true }
        enterPassword(a, "secret")
        assertOpensBrowser(a)
    }

    @Test
    fun fingerprintLockUsesBiometricPrompt() {
        storeLocks(null, fingerprint = true)
        val a = launch()
        waitFor(LONG) { fingerprintPromptShown(a) }
        assertNull(passwordFragment(a))

        // One failed fingerprint keeps the prompt open, so the later success in the same session
        // still unlocks.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        assertToastAndStays(a, R.string.fingerprintAuthFailed)

        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertOpensBrowser(a)
    }

    @Test
    fun bothLocksNeedFingerprintAndPassword() {
        storeLocks("secret", fingerprint = true)
        val a = launch()
        waitFor(LONG) { fingerprintPromptShown(a) }
        assertNull(passwordFragment(a))

        // With both locks set, a fingerprint match only leads on to the password screen; the
        // browser opens once the password matches.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor(LONG) { passwordFragment(a)?.isResumed == true }
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(a.isFinishing)

        enterPassword(a, "secret")
        assertOpensBrowser(a)
    }

    @Test
    fun configWithoutMinimumLetsAnyVersionPass() {
        // A config that parses but has no minimum version lets even version code 0 through.
        val noMinimum = File.createTempFile("config", ".json").apply { writeText("""{"privacyHTML":"x"}"""); deleteOnExit() }
        System.setProperty("browser.versionCode", "0")
        System.setProperty("browser.remoteConfig", noMinimum.absolutePath)
        assertOpensBrowser(launch())
    }
}
