/*
 * Runs a biometric prompt that either encrypts and stores login credentials or decrypts stored
 * ones, chosen by a state integer passed in the intent extras. onCreate asks the view model for a
 * BiometricUiState and builds the prompt helper from that state's dialog texts. It then prepares a
 * cipher and crypto object and starts listening. The helper reports back through the
 * AuthenticationListener callbacks, and on success the unlocked cipher goes to the view model to
 * decrypt or store. Error paths set RESULT_CANCELED and finish, while a retrieved username and
 * password return as RESULT_OK extras.
 */
package ch.welnezo.welnezo.presentation.account.biometric

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.injection.biometric.DaggerBiometricComponent
import ch.welnezo.welnezo.presentation.account.biometric.BiometricPromptHelper.BiometricBuilder
import ch.welnezo.welnezo.presentation.account.biometric.BiometricUiState.BiometricRetrievePassword
import ch.welnezo.welnezo.presentation.account.biometric.BiometricUiState.BiometricStorePasswordState
import ch.welnezo.welnezo.shared.controllers.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import timber.log.Timber

class BiometricActivity : BaseActivity<BiometricViewModel>(),
    BiometricPromptHelper.AuthenticationListener {

    /**
     * Null until the view model emits a state, and built in createBiometricPromptHelper, hence the
     * safe calls wherever it is used.
     */
    private var biometricPromptHelper: BiometricPromptHelper? = null

    /**
     * Remembered so that onBackPressed and onAuthenticationSucceeded know which flow is running;
     * stays null if initialisation has not emitted.
     */
    private var biometricUiState: BiometricUiState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fingerprint_dialog_container)

        val intent: Intent = intent
        // Missing extras throw at once, so the caller must attach extras. EXTRA_STATE falls back
        // to 0 when absent, and username and password may be null.
        val extras: Bundle = intent.extras ?: throw RuntimeException()
        val username: String? = extras.getString(EXTRA_USERNAME, null)
        val password: String? = extras.getString(EXTRA_PASSWORD, null)
        val state: Int = extras.getInt(EXTRA_STATE)

        // The state is resolved on an io thread and delivered on the main thread because it drives
        // the prompt UI; a failure cancels and closes the activity.
        addDisposable(mViewModel
            .initBiometricUiModel(state, username, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Stored before the cipher chain starts, so the field is already set when a
                    // later authentication callback reads it.
                    biometricUiState = it
                    createBiometricPromptHelper(it)
                    if (it is BiometricStorePasswordState) {
                        storePasswordToAuthorizeInTheFuture()
                    } else if (it is BiometricRetrievePassword) {
                        retrievePasswordWithFingerprint()
                    }
                },
                {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            ))
    }

    /**
     * Both states carry the same three dialog texts. The helper gets this activity as its
     * listener, so results arrive in the override methods below.
     */
    private fun createBiometricPromptHelper(biometricUiState: BiometricUiState) {
        val builder = BiometricBuilder(this)
        when (biometricUiState) {
            is BiometricRetrievePassword -> {
                builder.setTitle(biometricUiState.dialogTitle)
                builder.setDescription(biometricUiState.dialogDescription)
                builder.setNegativeButtonText(biometricUiState.dialogNegativeButtonText)
            }
            is BiometricStorePasswordState -> {
                builder.setTitle(biometricUiState.dialogTitle)
                builder.setDescription(biometricUiState.dialogDescription)
                builder.setNegativeButtonText(biometricUiState.dialogNegativeButtonText)
            }
        }

        biometricPromptHelper = builder.setListener(this).build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers a helper that was never built because initialisation failed.
        biometricPromptHelper?.stopListening()
    }

    /**
     * Prepares a cipher, wraps it in a crypto object and only then starts listening, so the prompt
     * never runs without a cipher to unlock.
     */
    private fun retrievePasswordWithFingerprint() {
        addDisposable(mViewModel
            .initCipherForRetrieving()
            .subscribeOn(Schedulers.io())
            .flatMap {
                mViewModel.initCryptoObject(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                biometricPromptHelper?.startListening(it)
            }, { throwable ->
                Timber.d(throwable, throwable.localizedMessage)
                setResult(Activity.RESULT_CANCELED)
                finish()
            })
        )
    }

    /**
     * Same chain as retrievePasswordWithFingerprint, but the cipher comes from
     * initCipherForStoring, so a successful prompt unlocks it for the storing path.
     */
    private fun storePasswordToAuthorizeInTheFuture() {
        addDisposable(mViewModel
            .initCipherForStoring()
            .subscribeOn(Schedulers.io())
            .flatMap {
                mViewModel.initCryptoObject(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                biometricPromptHelper?.startListening(it)
            }, { throwable ->
                Timber.d(throwable, throwable.localizedMessage)
                setResult(Activity.RESULT_CANCELED)
                finish()
            }))
    }

    /**
     * Shows the error text from the prompt and ends the flow as cancelled.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Toast.makeText(this, errString, Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * A rejected attempt only shows a toast, and the activity stays open so further attempts can
     * follow.
     */
    override fun onAuthenticationFailed() {
        Toast.makeText(this, mViewModel.failedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // Only a store flow asks the view model to reset before closing; a retrieve flow or a null
        // state skips it.
        if (biometricUiState is BiometricStorePasswordState) {
            mViewModel.reset()
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Zero animations on both resume and pause make the activity appear and disappear without
        // a transition.
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun createViewModel() {
        // Builds the component from the application's shared component and injects this activity,
        // which supplies the mViewModel used throughout.
        DaggerBiometricComponent
            .builder()
            .autoScout24Component((application as App).getAS24Component())
            .build()
            .inject(this)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // Copied into a local so the smart casts in the when below work on a stable value rather
        // than a mutable property.
        val biometricUiState: BiometricUiState? = biometricUiState
        // Without a crypto object the callback returns here and the activity stays open.
        val cipher: Cipher = result.cryptoObject?.cipher ?: return
        when (biometricUiState) {
            is BiometricRetrievePassword -> {
                addDisposable(mViewModel
                    .decryptPassword(cipher)
                    .delay(DELAY_TIME, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Decrypted credentials return to the caller under the same extra keys
                            // that the starting intent uses.
                            val intent = Intent()
                                .putExtra(EXTRA_USERNAME, it.username)
                                .putExtra(EXTRA_PASSWORD, it.password)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        },
                        {
                            Timber.d(it, it.localizedMessage)
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    ))
            }
            is BiometricStorePasswordState -> {
                // Storing with the unlocked cipher happens in the view model. On success the toast
                // shows the state's own message after the same 500 ms delay.
                addDisposable(mViewModel
                    .storeLoginInfo(cipher, biometricUiState)
                    .delay(DELAY_TIME, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            Toast.makeText(this, biometricUiState.successMessage, Toast.LENGTH_SHORT)
                                .show()
                            finish()
                        },
                        {
                            Timber.e(it, it.localizedMessage)
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    ))
            }
            else -> {
                // Reached only when no state is set; the flow ends as cancelled.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    companion object {

        /**
         * Milliseconds, paired with TimeUnit.MILLISECONDS in both success chains.
         */
        const val DELAY_TIME = 500L
        /**
         * These keys are shared by the starting intent and the result intent.
         */
        const val EXTRA_USERNAME = "extra.username"
        const val EXTRA_PASSWORD = "extra.password"
        const val EXTRA_STATE = "extra.state"
    }
}
