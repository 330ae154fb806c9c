/*
 * AES in CBC mode with PKCS5 padding. encrypt turns a string into cipher bytes, and decrypt
 * reverses this when given the same key and IV strings.
 */
package ch.welnezo.core.internal.util

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtil {
    private const val ALGORITHM = "AES"
    private const val CIPHER_ALGORITHM = "AES/CBC/PKCS5PADDING"

    fun encrypt(key: String, iv: String, plainText: String): ByteArray {
        // The key and IV are the UTF-8 bytes of the strings. The key must be 16, 24 or 32 bytes
        // and the IV 16 bytes, or init throws.
        val keySpec = SecretKeySpec(key.toByteArray(), ALGORITHM)
        val ivSpec = IvParameterSpec(iv.toByteArray())

        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)

        return cipher.doFinal(plainText.toByteArray())
    }

    fun decrypt(key: String, iv: String, encryptedData: ByteArray): String {
        val keySpec = SecretKeySpec(key.toByteArray(), ALGORITHM)
        val ivSpec = IvParameterSpec(iv.toByteArray())

        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

        // doFinal may throw on bad padding, for example when the key or IV differs from the ones
        // used to encrypt.
        val original = cipher.doFinal(encryptedData)
        return String(original)
    }
}
