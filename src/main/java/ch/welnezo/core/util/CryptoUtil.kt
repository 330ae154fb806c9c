/*
 * Hashing helpers that return lowercase hex: HMAC-MD5 of a message under a UTF-8 key, and SHA-256
 * over the value followed by the salt. Each call creates its own Mac or MessageDigest, and both
 * public methods are synchronized on the object.
 */
package ch.welnezo.core.util

import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {

    private val HEX_ARRAY = "0123456789abcdef".toCharArray()

    @Synchronized
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun toHMACMD5String(message: String, keyString: String): String {
        val result = toHMACMD5(message, keyString)
        val sb = StringBuilder()
        for (b in result) {
            // Masking with 0xff maps signed bytes to 0 to 255, so -1 becomes ff; a single digit
            // gets a leading zero, so 10 becomes 0a.
            var hex = Integer.toHexString(b.toInt() and 0xff)
            if (hex.length == 1) sb.append('0')
            sb.append(hex)
        }
        return sb.toString()
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun toHMACMD5(message: String, keyString: String): ByteArray {
        val mac = Mac.getInstance("HMACMD5")
        val secretKey = SecretKeySpec(keyString.toByteArray(Charsets.UTF_8), mac.algorithm)
        mac.init(secretKey)
        return mac.doFinal(message.toByteArray(Charsets.UTF_8))
    }

    @Synchronized
    @Throws(NoSuchAlgorithmException::class)
    fun toSHA256Hash(value: String, salt: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        md.reset()

        md.update(value.toByteArray(Charsets.UTF_8))
        // The salt is fed after the value, so the digest covers the value bytes followed by the
        // salt bytes.
        md.update(salt.toByteArray(Charsets.UTF_8))

        val digest = md.digest()
        md.reset()

        return bytesToHex(digest)
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            // The high nibble comes first, then the low nibble: 171 (0xAB) gives a, then b, so a
            // 32-byte digest becomes 64 characters.
            hexChars[j * 2] = HEX_ARRAY[v ushr 4]
            hexChars[j * 2 + 1] = HEX_ARRAY[v and 0x0F]
        }
        return String(hexChars)
    }
}
