/*
 * Supplies the biometric dialog's localized texts and passes the cipher work to
 * BiometricLoginUseCase. Creating ciphers, storing, decrypting and resetting all go to the use
 * case; this class only adds the texts and wraps results as a CryptoObject or a LoginInfoUiModel.
 */
package ch.welnezo.welnezo.presentation.account.biometric

import androidx.biometric.BiometricPrompt
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.account.login.viewmodels.LoginInfoUiModel
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase
import ch.welnezo.welnezo.presentation.account.biometric.BiometricUiState.BiometricRetrievePassword
import ch.welnezo.welnezo.presentation.account.biometric.BiometricUiState.BiometricStorePasswordState
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.services.ITrackingService
import io.reactivex.Completable
import io.reactivex.Single
import javax.crypto.Cipher

/**
 * Texts of the biometric dialog and the crypto steps of storing or retrieving the login.
 */
class BiometricViewModelImpl(
    private val localizationService: ILocalizationService,
    private val biometricLoginUseCase: BiometricLoginUseCase,
    private val trackingService: ITrackingService
) : BaseViewModel(localizationService), BiometricViewModel {

    /**
     * A getter, so the text is looked up again on each read and follows the current language.
     */
    override val failedMessage: String
        get() = localizationService.localize("biometric.dialog.failed")

    /**
     * The path is not used; only the event for the login screen is tracked.
     */
    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_login)
    }

    /**
     * fromCallable defers the work to subscription, so a missing username or password makes
     * requireNotNull throw IllegalArgumentException, which arrives as the Single's error. Any
     * state other than STAGE_STORE_PASSWORD yields the retrieve texts.
     */
    override fun initBiometricUiModel(state: Int, username: String?, password: String?): Single<BiometricUiState> =
        Single.fromCallable {
            if (state == BiometricUiState.STAGE_STORE_PASSWORD) {
                BiometricStorePasswordState(
                    requireNotNull(username),
                    requireNotNull(password),
                    localizationService.localize("biometric.dialog.store.title"),
                    localizationService.localize("biometric.dialog.store.description"),
                    localizationService.localize("general.buttontitle.cancel"),
                    localizationService.localize("biometric.dialog.store.success")
                )
            } else {
                BiometricRetrievePassword(
                    localizationService.localize("biometric.dialog.retrieve.title"),
                    localizationService.localize("biometric.dialog.retrieve.description"),
                    localizationService.localize("general.buttontitle.cancel")
                )
            }
        }

    override fun storeLoginInfo(cipher: Cipher, state: BiometricStorePasswordState): Completable =
        biometricLoginUseCase.storeLoginInfo(cipher, state.userName, state.password)

    override fun initCipherForStoring(): Single<Cipher> = biometricLoginUseCase.initCipherForStoring()

    override fun initCipherForRetrieving(): Single<Cipher> = biometricLoginUseCase.initCipherForRetrieving()

    override fun initCryptoObject(cipher: Cipher): Single<BiometricPrompt.CryptoObject> =
        Single.fromCallable { BiometricPrompt.CryptoObject(cipher) }

    /**
     * Copies username and password from the use case's result into the UI model.
     */
    override fun decryptPassword(cipher: Cipher): Single<LoginInfoUiModel> =
        biometricLoginUseCase.decryptLoginInfo(cipher).map { LoginInfoUiModel(it.username, it.password) }

    override fun reset() {
        // Both handlers are empty, so completion and failure alike are ignored; the subscription
        // is handed to addDisposable.
        addDisposable(biometricLoginUseCase.reset().subscribe({}, {}))
    }
}
