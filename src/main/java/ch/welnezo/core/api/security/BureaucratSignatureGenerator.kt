/*
 * Contract for building a signature string from a secret, request id and time.
 */
package ch.welnezo.core.api.security

interface BureaucratSignatureGenerator {
    fun generateSignature(secretKey: String, requestId: String, currentTime: Long, timestampOffset: Long): String
}
