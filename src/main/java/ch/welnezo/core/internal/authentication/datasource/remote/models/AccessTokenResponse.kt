/*
 * Gson model of the token endpoint's JSON body, mapping snake_case fields such as access_token
 * onto Kotlin properties.
 */
package ch.welnezo.core.internal.authentication.datasource.remote.models

import com.google.gson.annotations.SerializedName

@Suppress("ConstructorParameterNaming")
data class AccessTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Int,
    @SerializedName("refresh_token") val refreshToken: String
)
