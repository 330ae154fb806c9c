/*
 * Validates configuration objects through check, which throws IllegalStateException with the
 * offending value in the message. assertApiConfig checks its own fields and then delegates to
 * assertAuthConfig for the nested auth settings; both use isValidBaseUrl for their URL fields.
 */
package ch.welnezo.core

import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.entities.AuthConfig

internal fun assertApiConfig(apiConfig: ApiConfig) = apiConfig.run {
    check(isValidBaseUrl(baseUrl)) { "invalid ApiConfig.baseUrl: $baseUrl" }
    check(udid.isNotBlank()) { "invalid ApiConfig.udid: $udid" }
    check(userAgent.isNotBlank()) { "invalid ApiConfig.userAgent: $userAgent" }
    assertAuthConfig(authConfig)
}

internal fun assertAuthConfig(authConfig: AuthConfig) = authConfig.run {
    check(isValidBaseUrl(authUrl)) { "invalid AuthConfig.authUrl: $authUrl" }
    check(authToken.isNotBlank()) { "invalid AuthConfig.authToken: $authToken" }
    check(authScope.isNotBlank()) { "invalid AuthConfig.authScope: $authScope" }
    check(anonymousPassword.isNotBlank()) { "invalid AuthConfig.anonymousPassword: $anonymousPassword" }
    check(anonymousUsername.isNotBlank()) { "invalid AuthConfig.anonymousUsername: $anonymousUsername" }
}

internal fun assertAesKeySpec(aesKeySpec: AesKeySpec) = aesKeySpec.run {
    check(iv.length == 16) { "invalid aes parameter: $iv, IV must be 16 bytes long" }
    check(key.length == 16) { "invalid aes key: $key, key must be 16 bytes long" }
}

internal fun isValidBaseUrl(url: String): Boolean {
    val regex = "(http|https)://([A-Za-z0-9\\-]+)(\\.[A-Za-z0-9\\-]+)+((/[A-Za-z0-9\\-.]*)*/)?\\z"
    // localhost URLs, with or without port, are accepted as well
    val regexExtendedForTesting = "http(s)?://localhost(:[\\d]+)?/\\z"
    val pattern = java.util.regex.Pattern.compile(regex)
    return pattern.matcher(url).find() || java.util.regex.Pattern.compile(regexExtendedForTesting).matcher(url).find()
}
