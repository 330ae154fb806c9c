/*
 * Immutable authentication settings: endpoint, token, scope and anonymous login credentials,
 * compared by value.
 */
package ch.welnezo.core.entities

data class AuthConfig(
    val authUrl: String,
    val authToken: String,
    val authScope: String,
    val anonymousUsername: String,
    val anonymousPassword: String
)
