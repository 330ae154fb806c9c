/*
 * Declares how secret keys are kept by alias and how ciphers are built from them; decryption also
 * needs the IV as a string.
 */
package ch.welnezo.welnezo.domain.users.biometric

import javax.crypto.Cipher
import javax.crypto.SecretKey

interface BiometricRepository {
    @Throws(Exception::class)
    fun getOrCreateSecretKey(alias: String): SecretKey?
    fun clearSecretKey(alias: String)
    @Throws(Exception::class)
    fun initDecryptCipher(secretKey: SecretKey?, iv: String): Cipher?
    @Throws(Exception::class)
    fun initEncryptCipher(secretKey: SecretKey?): Cipher?
}
