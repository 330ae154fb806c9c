/*
 * Stores and restores a username with a password encrypted under a key that BiometricRepository
 * keeps under one alias. To store, initCipherForStoring provides an encrypt cipher to
 * authenticate, and storeLoginInfo saves the Base64 ciphertext together with the cipher's IV. To
 * read, initCipherForRetrieving builds a decrypt cipher from that saved IV, and decryptLoginInfo
 * reverses the encryption. Each init call must come before its matching store or decrypt; reset
 * drops the key and overwrites the login with an empty one.
 */
package ch.welnezo.welnezo.domain.users

import android.util.Base64
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository
import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.crypto.Cipher
import javax.inject.Inject

/**
 * Login with a biometric: the password of the last login is kept encrypted with a key that only
 * a biometric authentication unlocks.
 */
class BiometricLoginUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val biometricRepository: BiometricRepository
) {

    /**
     * The user name of the stored login; empty when there is none.
     */
    fun getUsername(): Single<String> =
        userRepository.getLastLoginInfo()
            .map { it.username ?: "" }
            .onErrorReturnItem("")

    /**
     * fromCallable delays key creation until subscription. A null cipher from the repository fails
     * the Single with IllegalArgumentException.
     */
    fun initCipherForStoring(): Single<Cipher> = Single.fromCallable {
        requireNotNull(biometricRepository.initEncryptCipher(biometricRepository.getOrCreateSecretKey(KEY_ALIAS)))
    }

    /**
     * Fails when no login is stored.
     */
    fun initCipherForRetrieving(): Single<Cipher> =
        userRepository.getLastLoginInfo().map { loginInfo ->
            val iv = requireNotNull(loginInfo.iv) { "no stored login" }
            // The decrypt cipher starts from the IV that storeLoginInfo saved; with a different
            // IV, doFinal in decryptLoginInfo cannot recover the password.
            requireNotNull(biometricRepository.initDecryptCipher(biometricRepository.getOrCreateSecretKey(KEY_ALIAS), iv))
        }

    /**
     * The cipher must come from initCipherForStoring and be authenticated.
     */
    fun storeLoginInfo(cipher: Cipher, username: String, password: String): Completable =
        Single.fromCallable {
            LoginInfo().apply {
                this.username = username
                this.password = Base64.encodeToString(cipher.doFinal(password.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
                // The IV is read after doFinal but was fixed when the cipher was initialized, so
                // it is the IV used for this ciphertext.
                this.iv = Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
            }
        }.flatMapCompletable { userRepository.saveLoginInfo(it) }

    /**
     * The stored login with its password decrypted; the cipher must come from
     * initCipherForRetrieving and be authenticated.
     */
    fun decryptLoginInfo(cipher: Cipher): Single<LoginInfo> =
        userRepository.getLastLoginInfo().map { stored ->
            LoginInfo().apply {
                username = stored.username
                // The stored password is Base64 text without line breaks, matching the NO_WRAP
                // flag used when storing.
                password = String(cipher.doFinal(Base64.decode(stored.password, Base64.NO_WRAP)), Charsets.UTF_8)
                iv = stored.iv
            }
        }

    /**
     * Forgets the stored login and its key.
     */
    fun reset(): Completable =
        Completable.fromAction { biometricRepository.clearSecretKey(KEY_ALIAS) }
            .andThen(userRepository.saveLoginInfo(LoginInfo()))

    companion object {
        private const val KEY_ALIAS = "biometric_login"
    }
}
