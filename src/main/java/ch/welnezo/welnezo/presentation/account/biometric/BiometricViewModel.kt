/*
 * Declares the view model contract for biometric login. It builds a UI state, prepares a cipher
 * for storing or retrieving, wraps that cipher in a CryptoObject for the prompt, and then encrypts
 * or decrypts the login info. Results come back asynchronously through Rx Single and Completable.
 */
package ch.welnezo.welnezo.presentation.account.biometric

import androidx.biometric.BiometricPrompt
import ch.welnezo.welnezo.account.login.viewmodels.LoginInfoUiModel
import ch.welnezo.welnezo.shared.models.IBaseViewModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.crypto.Cipher

interface BiometricViewModel : IBaseViewModel {
    val failedMessage: String

    /**
     * username and password are nullable because only the store state carries credentials.
     */
    fun initBiometricUiModel(state: Int, username: String?, password: String?): Single<BiometricUiState>

    fun storeLoginInfo(cipher: Cipher, state: BiometricUiState.BiometricStorePasswordState): Completable

    fun initCipherForStoring(): Single<Cipher>

    fun initCipherForRetrieving(): Single<Cipher>

    fun initCryptoObject(cipher: Cipher): Single<BiometricPrompt.CryptoObject>

    fun decryptPassword(cipher: Cipher): Single<LoginInfoUiModel>

    fun reset()
}
