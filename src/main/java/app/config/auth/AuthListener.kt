package app.config.auth

/**
 * Receives the outcome of the unlock prompt on the auth screen.
 */
interface AuthListener {
    fun onAuthStart()
    fun onAuthSuccess()
    fun onAuthPause()
    fun onAuthResume()
    fun onAuthReset()
    fun onAuthCancel()
    fun onAuthRetry()
    /**
     * showFingerprintDialog calls this, onAuthSuccess and onAuthCancel through the main-thread
     * executor.
     */
    fun onFingerprintFailed()
    fun onAuthDismiss()
}
