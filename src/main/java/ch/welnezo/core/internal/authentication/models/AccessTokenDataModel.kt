/*
 * Immutable AccessToken produced by AccessTokenTransformerImpl; data class equality compares all
 * six fields, including the computed expiry date.
 */
package ch.welnezo.core.internal.authentication.models

import ch.welnezo.core.authentication.models.AccessToken
import java.util.Date

data class AccessTokenDataModel(
    override val tokenType: String,
    override val accessToken: String,
    override val refreshToken: String,
    override val expiredDate: Date,
    override val username: String,
    override val isTrusted: Boolean
) : AccessToken
