/*
 * Robolectric tests for the settings screen: opening it from home, the fingerprint and password
 * lock switches, the homepage form, the cookies switch and the privacy screen. Each test builds
 * real activities, clicks their views, then pumps the main looper with waitFor or settle until
 * background work lands. That work includes database writes, biometric callbacks and the policy
 * fetch. Results are checked twice: on screen (switches, error texts, toasts, snackbar) and in
 * storage, read back through the auth DAO or raw SQL on a worker thread via offMain.
 */
package com.cynezo.browser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.webkit.CookieManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import app.db.dao.AuthDaoImpl
import app.db.holder.DatabaseHolder
import app.listener.PasswordFragment
import app.net.SettingsViewModel
import com.cynezo.browser.activities.AuthActivity
import com.cynezo.browser.activities.HomeActivity
import com.cynezo.browser.activities.PrivacyActivity
import com.cynezo.browser.activities.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files
import android.hardware.biometrics.BiometricManager as FrameworkBiometricManager

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each test reads the application Robolectric created for that test rather than
     * one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApp
    private val dao get() = DatabaseHolder.db.getAuthDao() as AuthDaoImpl
    /**
     * Runs the DAO query on a worker thread; null means no auth row exists, which the failure
     * tests assert.
     */
    private fun auth() = offMain { dao.getAuth() }
    /**
     * Reads the raw column instead of going through the DAO, so a test sees exactly what was
     * written; null when the table has no row.
     */
    private fun storedPassword(): String? = offMain {
        DatabaseHolder.db.openHelper.readableDatabase.query("SELECT password FROM AuthPassword")
            .use { if (it.moveToFirst()) it.getString(0) else null }
    }
    /**
     * Used to seed stored lock state before any activity is built.
     */
    private fun vm() = SettingsViewModel(app.appComponent.preferencesManager())

    // The stored lock state arrives asynchronously; let it land before the test clicks.
    private fun settings(): SettingsActivity {
        // Querying once on a worker thread opens the database before the activity is created.
        auth()
        // setup() runs create, start and resume; the 300 ms settle lets the asynchronously loaded
        // switch states arrive.
        return Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { settle(300) }
    }
    /**
     * Tests call this before settings(), so the screen sees the emulated hardware answer when it
     * starts.
     */
    private fun hardware(available: Boolean) = Shadow.extract<ShadowBiometricManager>(
        app.getSystemService(FrameworkBiometricManager::class.java)).setCanAuthenticate(available)

    /**
     * Waits until the fragment is resumed, then settles 400 ms so its enter transition finishes
     * before fields are typed into; requireView throws if the fragment has no view.
     */
    private fun opened(fragment: Fragment): View { waitFor { fragment.isResumed }; settle(400); return fragment.requireView() }
    /**
     * The !! in these helpers makes a missing view id fail at once instead of passing silently.
     */
    private fun type(form: View, id: Int, text: String) = form.findViewById<EditText>(id)!!.setText(text)
    private fun click(form: View, id: Int) = form.findViewById<View>(id)!!.performClick()
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()
    private fun Activity.view(id: Int): View = findViewById<View>(id)!!

    @Test
    fun browserSettingsIconOpensSettingsShowingStoredLocksAndBackArrowCloses() {
        // The fingerprint flag must be persisted before HomeActivity is built, so the settings
        // screen opened later loads it.
        vm().saveFingerprintAuth(true)
        waitFor { auth()?.hasFingerprintAuthSet == true }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.view(R.id.settingsIV).performClick()
        // Robolectric only records the started intent; taking it here and building the activity
        // from it plays the system's part.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        waitFor { activity.binding.fingerAuthSwitch.isChecked }
        // Extra settle so the password switch has also received its stored value before it is
        // asserted off.
        settle(200)
        assertFalse(activity.binding.passwordAuthSwitch.isChecked)
        activity.view(R.id.backFromSettings).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fingerprintSwitchTurnsOnThroughPromptAndOffAgain() {
        hardware(true)
        val activity = settings()
        val switch = activity.binding.fingerAuthSwitch
        assertTrue(switch.isEnabled)
        // Turning the switch on opens a prompt instead of storing at once; the flag is written
        // only after the prompt succeeds.
        switch.performClick()
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { auth()?.hasFingerprintAuthSet == true }
        assertTrue(switch.isChecked)
        assertEquals(activity.getString(R.string.fingerprintMethodSet), ShadowToast.getTextOfLatestToast())
        // Turning it off answers no prompt here; the test only waits for the stored flag to become
        // false.
        switch.performClick()
        waitFor { auth()?.hasFingerprintAuthSet == false }
    }

    @Test
    fun fingerprintSwitchIsDisabledWithoutHardware() {
        hardware(false)
        val activity = settings()
        assertFalse(activity.binding.fingerAuthSwitch.isEnabled)
        // Without hardware the switch stays disabled and its label carries the hardware error
        // text.
        assertEquals(activity.getString(R.string.fingerprint_error_hw_not_available), activity.binding.fingerprintAuthTV.text.toString())
    }

    @Test
    fun failedErroredOrLockedOutPromptLeavesFingerprintOffAndStoresNothing() {
        hardware(true)
        val switch = settings().binding.fingerAuthSwitch
        // Three outcomes are tried: one rejected attempt, a hardware error and a lockout; none may
        // store anything.
        val outcomes = listOf<() -> Unit>(
            { ShadowBiometricPrompt.failCurrentSessionOnce() },
            { ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_HW_UNAVAILABLE, "error") },
            { ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_LOCKOUT, "lockout") })
        for (deliver in outcomes) {
            // Clicks only when the switch is off, so a switch that stayed on is not turned off by
            // this test's own click.
            if (!switch.isChecked) switch.performClick()
            waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
            deliver()
            waitFor { !switch.isChecked }
        }
        settle(300)
        // Checks that no auth row was written at all, not merely that the flag is false.
        assertNull(auth())
    }

    @Test
    fun passwordSwitchStoresEncryptedPasswordThatUnlocks() {
        val activity = settings()
        // The password switch opens the set-password form rather than storing directly.
        activity.binding.passwordAuthSwitch.performClick()
        val form = opened(activity.setPasswordFragment)
        assertEquals(R.id.fragmentsContainer, (form.parent as View).id)
        type(form, R.id.typePasswordED, "s3cret")
        type(form, R.id.confirmPasswordED, "s3cret")
        click(form, R.id.saveRL)
        waitFor { auth()?.hasPasswordAuthSet == true }
        waitFor { !activity.setPasswordFragment.isAdded }
        assertTrue(activity.binding.passwordAuthSwitch.isChecked)
        // The stored column must not equal the typed password, so it is not kept as plain text;
        // trim ignores surrounding whitespace.
        assertNotEquals("s3cret", storedPassword()!!.trim())

        // With a password lock stored, AuthActivity shows a PasswordFragment; entering the same
        // password must lead on to HomeActivity.
        val lock = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val input = lock.supportFragmentManager.let { fm ->
            waitFor { fm.fragments.any { it is PasswordFragment && it.isResumed } }
            fm.fragments.first { it is PasswordFragment }.requireView()
        }
        type(input, R.id.inputPasswordED, "s3cret")
        click(input, R.id.confirmRL)
        // Peeks rather than takes, so the recorded intent stays queued while waitFor polls.
        waitFor { shadowOf(lock).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
    }

    @Test
    fun passwordFormRejectsMismatchedAndEmptyEntries() {
        val activity = settings()
        activity.binding.passwordAuthSwitch.performClick()
        val form = opened(activity.setPasswordFragment)
        // First a mismatch, then two empty fields; each must show its own message in the error
        // view.
        type(form, R.id.typePasswordED, "one")
        type(form, R.id.confirmPasswordED, "two")
        click(form, R.id.saveRL)
        assertEquals(activity.getString(R.string.passwordMismatch), text(form, R.id.passwordErrorTV))
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.passwordErrorTV)!!.visibility)
        type(form, R.id.typePasswordED, "")
        type(form, R.id.confirmPasswordED, "")
        click(form, R.id.saveRL)
        assertEquals(activity.getString(R.string.passwordEmpty), text(form, R.id.passwordErrorTV))
        // Settle before checking storage, so a late write would still be caught; the form must
        // stay open.
        settle(300)
        assertNull(auth())
        assertNull(storedPassword())
        assertTrue(activity.setPasswordFragment.isAdded)
    }

    @Test
    fun passwordFormCancelAndBackRestoreStoredStateAndSwitchOffStoresFalse() {
        // Seeds an enabled password lock so the screen opens with the switch on.
        vm().savePasswordAuth(true, "x")
        waitFor { auth()?.hasPasswordAuthSet == true }
        val activity = settings()
        val switch = activity.binding.passwordAuthSwitch
        waitFor { switch.isChecked }
        // Switching off writes false without opening the form.
        switch.performClick()
        waitFor { auth()?.hasPasswordAuthSet == false }
        // For both cancel and the back arrow: switching on opens the form, closing it removes the
        // form, and the switch drops back to the stored value, off.
        for (close in listOf(R.id.cancelRL, R.id.backFromNewPassword)) {
            switch.performClick()
            click(opened(activity.setPasswordFragment), close)
            waitFor { !activity.setPasswordFragment.isAdded && !switch.isChecked }
        }
        // The row still exists (!!) with the flag false; closing the form wrote nothing new.
        assertFalse(auth()!!.hasPasswordAuthSet)
    }

    @Test
    fun homepageFormStoresUrlAndConfirms() {
        val activity = settings()
        activity.view(R.id.setHomepageRL).performClick()
        val form = opened(activity.setHomepageFragment)
        type(form, R.id.homepageED, "https://example.org/")
        click(form, R.id.saveHomepage)
        // The homepage is read through the DAO on a worker thread and polled until the saved URL
        // appears.
        waitFor { offMain { dao.getHomepage() }?.homepageURL == "https://example.org/" }
        waitFor { !activity.setHomepageFragment.isAdded }
        // The confirmation is a Material snackbar, found by its library text id in the decor view.
        val snack = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals(activity.getString(R.string.homepageSetMessage), snack.text.toString())
    }

    @Test
    fun homepageFormRejectsEmptyUrlAndCancelOrBackCloseIt() {
        val activity = settings()
        val fragment = activity.setHomepageFragment
        activity.view(R.id.setHomepageRL).performClick()
        // Saving with the URL field left empty shows an error toast and stores no homepage.
        click(opened(fragment), R.id.saveHomepage)
        assertEquals(activity.getString(R.string.homepageEmptyError), ShadowToast.getTextOfLatestToast())
        settle(300)
        assertNull(offMain { dao.getHomepage() })
        for (close in listOf(R.id.cancelHomepage, R.id.backFromSetHomepage)) {
            // The first pass reuses the form still open from the empty save; later passes reopen
            // it because the previous close removed it.
            if (!fragment.isAdded) activity.view(R.id.setHomepageRL).performClick()
            click(opened(fragment), close)
            waitFor { !fragment.isAdded }
        }
    }

    @Test
    fun cookiesSwitchOffStoresRefusalAndWarnsOnAgainHidesWarning() {
        val activity = settings()
        val switch = activity.binding.cookiesSwitch
        val warning = activity.view(R.id.cookiesWarningTV)
        // Each getBoolean default is the opposite of the expected value, so a missing key fails
        // the check; for example, after switching off, a missing key would read true.
        val prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Cookies are accepted by default when nothing is stored.
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(prefs.getBoolean("accept_cookies", true))
        // The global CookieManager setting must follow the stored choice.
        assertFalse(CookieManager.getInstance().acceptCookie())
        assertEquals(View.VISIBLE, warning.visibility)
        switch.performClick()
        assertTrue(prefs.getBoolean("accept_cookies", false))
        assertTrue(CookieManager.getInstance().acceptCookie())
        assertEquals(View.GONE, warning.visibility)
    }

    private fun privacy(intent: Intent? = null): PrivacyActivity {
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        // Waits until the loading view is hidden, which happens once the fetch ends, whether it
        // succeeded or failed.
        waitFor { activity.view(R.id.privacyLoading).visibility != View.VISIBLE }
        return activity
    }

    @Test
    fun privacyOpensFromSettingsShowsFetchedPolicyAndCloses() {
        val settings = settings()
        settings.view(R.id.openPrivacy).performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)
        val activity = privacy(intent)
        val shown = text(activity.window.decorView, R.id.privacyTV)
        // The shown text is passed as the failure message; it must begin with the policy heading
        // and contain the expected phrase.
        assertTrue(shown, shown.startsWith("Privacy policy") && shown.contains("No browsing data leaves this device"))
        // No '<' may remain, so the fetched HTML was rendered rather than shown as raw markup.
        assertFalse(shown.contains("<"))
        activity.view(R.id.backFromPrivacy).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun privacyShowsUpdatingForEmptyPolicyAndErrorForFailedFetch() {
        // The policy fetch reads the document named by this system property; its old value is
        // saved and restored in the finally block.
        val saved = System.getProperty("browser.remoteConfig")
        // An empty privacyHTML must show the "updating" text instead of a blank screen.
        val empty = Files.createTempFile("privacy", ".json").toFile().apply { writeText("""{"privacyHTML": ""}""") }
        try {
            System.setProperty("browser.remoteConfig", empty.path)
            assertEquals(app.getString(R.string.privacyUpdating), text(privacy().window.decorView, R.id.privacyTV))
            // A path that cannot exist, made unique with nanoTime, makes the read fail and the
            // error text appear.
            System.setProperty("browser.remoteConfig", File(empty.parentFile, "missing-${System.nanoTime()}.json").path)
            assertEquals(app.getString(R.string.privacyError), text(privacy().window.decorView, R.id.privacyTV))
        } finally {
            if (saved == null) System.clearProperty("browser.remoteConfig") else System.setProperty("browser.remoteConfig", saved)
            empty.delete()
        }
    }
}
