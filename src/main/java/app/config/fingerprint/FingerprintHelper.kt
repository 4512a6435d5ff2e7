package app.config.fingerprint

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Tells whether the device can check a fingerprint; Callback receives the prompt's outcome.
 */
class FingerprintHelper(context: Context) {
    /**
     * canAuthenticate on this manager reports whether the hardware exists and a fingerprint is
     * enrolled.
     */
    val authChecker: BiometricManager = BiometricManager.from(context)

    interface Callback {
        fun onFingerprintStart()
        fun onFingerprintFailed()
        fun onFingerprintSucceeded()
        fun onFingerprintHelp()
        fun onFingerprintCancel()
        // showBiometricPrompt sends both ERROR_LOCKOUT and ERROR_LOCKOUT_PERMANENT here; every
        // other prompt error goes to onFingerprintError.
        fun onFingerprintLockout()
        fun onFingerprintNoneEnrolled()
        fun onFingerprintError()
        fun onFingerprintReset()
    }
}
