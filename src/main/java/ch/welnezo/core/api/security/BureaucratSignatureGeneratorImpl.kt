/*
 * Builds short signed tokens from a message digest that is chosen once per instance and reused for
 * every call.
 */
package ch.welnezo.core.api.security

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Generates request signatures of the form "hash.requestId.timestamp.timestampOffset",
 * falling back to SHA-256 when the requested digest algorithm is unavailable.
 */
class BureaucratSignatureGeneratorImpl(algorithm: String) : BureaucratSignatureGenerator {
    private val messageDigest = try {
        MessageDigest.getInstance(algorithm)
    } catch (e: NoSuchAlgorithmException) {
        MessageDigest.getInstance("SHA-256")
    }

    override fun generateSignature(secretKey: String,
                                   requestId: String,
                                   currentTime: Long,
                                   timestampOffset: Long): String {
        val timestamp = currentTime + timestampOffset
        // The digest covers requestId, timestamp, offset and key joined with no separators, and
        // keeps the first 13 hex characters, since 0..12 is inclusive; e.g. requestId "r1", time
        // 1000, offset 5 gives input "r110055"+key and a result like "<13 hex>.r1.1005.5".
        val hash = messageDigest.digest(("$requestId$timestamp$timestampOffset$secretKey").toByteArray()).bytesToHex().substring(0..12)
        return "$hash.$requestId.$timestamp.$timestampOffset"
    }

    /**
     * Each byte becomes two lowercase hex digits, with negative bytes shown as their unsigned
     * value.
     */
    private fun ByteArray.bytesToHex(): String =
            fold("") { str, it -> str + "%02x".format(it) }
}
