/*
 * Immutable bundle of API access settings with nested authentication settings; logging defaults to
 * off.
 */
package ch.welnezo.core.entities

data class ApiConfig(
    val apiVersion: String,
    val baseUrl: String,
    val udid: String,
    val userAgent: String,
    val authConfig: AuthConfig,
    val bureaucratSecretKey: String,
    val isLoggingEnabled: Boolean = false
)
