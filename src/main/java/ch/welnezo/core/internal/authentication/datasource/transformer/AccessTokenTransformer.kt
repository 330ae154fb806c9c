/*
 * Declares the contract for turning a Retrofit token response, plus the config and username it was
 * requested with, into an AccessToken.
 */
package ch.welnezo.core.internal.authentication.datasource.transformer

import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.internal.authentication.datasource.remote.models.AccessTokenResponse
import retrofit2.Response

interface AccessTokenTransformer {
    fun transform(authConfig: AuthConfig, username: String, response: @JvmSuppressWildcards Response<AccessTokenResponse>): AccessToken
}
