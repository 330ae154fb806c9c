/*
 * Read-only contract for an access token: tokens, expiry date, trust flag, username, type.
 */
package ch.welnezo.core.authentication.models

import java.util.Date

interface AccessToken {
    val accessToken: String
    val refreshToken: String
    val expiredDate: Date
    val isTrusted: Boolean
    val username: String
    val tokenType: String
}
