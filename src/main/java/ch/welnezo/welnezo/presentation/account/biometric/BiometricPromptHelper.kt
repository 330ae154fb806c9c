/*
 * Wraps the AndroidX BiometricPrompt so that authentication can be bound to a CryptoObject. A
 * BiometricBuilder collects the dialog texts and a listener, and build() creates the helper.
 * startListening checks that biometrics are available and then shows the prompt. Every prompt
 * callback is logged and then forwarded to the AuthenticationListener on the main thread.
 * stopListening cancels the prompt that is showing.
 */
package ch.welnezo.welnezo.presentation.account.biometric

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor
import timber.log.Timber

/**
 * BiometricPrompt wrapper to support CryptoObject
 */
class BiometricPromptHelper(
    private val biometricBuilder: BiometricBuilder,
    private val listener: AuthenticationListener,
) : BiometricPrompt.AuthenticationCallback() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Posts each prompt callback onto the main looper, so the listener methods always run on the
     * main thread.
     */
    private val executor: Executor = Executor { command -> handler.post(command) }

    /**
     * One prompt instance is created with the helper and takes this helper as its callback, so
     * startListening and stopListening both act on the same prompt.
     */
    private val biometricPrompt = BiometricPrompt(
        biometricBuilder.context,
        executor,
        this
    )

    interface AuthenticationListener {
        fun onAuthenticationError(errorCode: Int, errString: CharSequence)

        fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult)

        fun onAuthenticationFailed()
    }

    /**
     * The builder's values are lateinit, so setTitle, setDescription and setNegativeButtonText
     * must all have been called before this runs, or reading them throws.
     */
    private fun createPromptInfo(): BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(biometricBuilder.getTitle())
        .setDescription(biometricBuilder.getDescription())
        .setNegativeButtonText(biometricBuilder.getNegativeButtonText())
        .build()

    private fun displayBiometricPrompt(crypto: BiometricPrompt.CryptoObject, biometricPrompt: BiometricPrompt) {
        Timber.d("displayBiometricPrompt()")
        val promptInfo = createPromptInfo()
        biometricPrompt.authenticate(promptInfo, crypto)
    }

    fun startListening(crypto: BiometricPrompt.CryptoObject) {
        // When biometrics are unavailable this returns quietly and no listener method is called,
        // so callers get no signal either way.
        if (!isBiometricAvailable(biometricBuilder.context)) return
        displayBiometricPrompt(crypto, biometricPrompt)
    }

    fun stopListening() {
        biometricPrompt.cancelAuthentication()
    }

    /**
     * The prompt also ends through this callback when it is cancelled or the negative button is
     * pressed, so errorCode tells those cases apart from real errors.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        Timber.d("onAuthenticationError() - errorCode = $errorCode, - errString = $errString")
        listener.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        Timber.d("onAuthenticationSucceeded()")
        listener.onAuthenticationSucceeded(result)
    }

    /**
     * This reports one unrecognised attempt while the prompt stays open, so it can fire several
     * times before a success or an error.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        Timber.d("onAuthenticationFailed()")
        listener.onAuthenticationFailed()
    }

    class BiometricBuilder(val context: FragmentActivity) {
        private lateinit var title: String
        private lateinit var description: String
        private lateinit var negativeButtonText: String
        private lateinit var authenticationListener: AuthenticationListener

        fun setTitle(title: String): BiometricBuilder {
            this.title = title
            return this
        }

        fun setListener(authenticationListener: AuthenticationListener): BiometricBuilder {
            this.authenticationListener = authenticationListener
            return this
        }

        fun getTitle(): String {
            return title
        }

        fun setDescription(description: String): BiometricBuilder {
            this.description = description
            return this
        }

        fun getDescription(): String {
            return description
        }

        fun setNegativeButtonText(negativeButtonText: String): BiometricBuilder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        fun getNegativeButtonText(): String {
            return negativeButtonText
        }

        /**
         * The helper keeps this builder and reads its texts only when the prompt is shown, and
         * setListener must be called first.
         */
        fun build(): BiometricPromptHelper = BiometricPromptHelper(this, authenticationListener)
    }

    companion object {
        @JvmStatic
        fun isBiometricAvailable(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            // Only BIOMETRIC_SUCCESS counts as available; every other status is treated as
            // unavailable.
            return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        }
    }
}
