/*
 * Manages AES keys in the Android key store for encrypting and decrypting values.
 * getOrCreateSecretKey returns the key under an alias and creates it on first use,
 * initEncryptCipher and initDecryptCipher prepare AES/CBC/PKCS7 ciphers with it, and
 * clearSecretKey deletes it. On encryption the cipher picks its own IV, which the caller has to
 * keep as Base64 without line wraps and pass back to initDecryptCipher.
 */
package ch.welnezo.welnezo.data.users

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * AES keys in the Android key store that can only be used after the user authenticated with a
 * biometric.
 */
class BiometricRepositoryImpl : BiometricRepository {

    @Throws(Exception::class)
    override fun getOrCreateSecretKey(alias: String): SecretKey? {
        // load(null) must run before the Android key store can be read. A key that already exists
        // under the alias is returned without generating a new one.
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }

        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
        // The block mode and padding set here must match TRANSFORMATION, or initialising the
        // ciphers below with this key fails.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return keyGenerator.generateKey()
    }

    override fun clearSecretKey(alias: String) {
        // Errors are logged and swallowed, so the caller gets no sign that the entry may still
        // exist.
        try {
            KeyStore.getInstance(ANDROID_KEY_STORE).apply {
                load(null)
                deleteEntry(alias)
            }
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * The iv is the Base64 text of the IV the value was encrypted with.
     */
    @Throws(Exception::class)
    override fun initDecryptCipher(secretKey: SecretKey?, iv: String): Cipher? =
        Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP)))
        }

    @Throws(Exception::class)
    override fun initEncryptCipher(secretKey: SecretKey?): Cipher? =
        Cipher.getInstance(TRANSFORMATION).apply {
            // No IV is passed in, so the cipher generates one; it can be read afterwards from
            // cipher.iv.
            init(Cipher.ENCRYPT_MODE, secretKey)
        }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "${KeyProperties.KEY_ALGORITHM_AES}/${KeyProperties.BLOCK_MODE_CBC}/${KeyProperties.ENCRYPTION_PADDING_PKCS7}"
    }
}
