/*
 * Immutable pair of key and iv strings for AES, compared by value.
 */
package ch.welnezo.core.entities

data class AesKeySpec(
    val key: String,
    val iv: String
)
