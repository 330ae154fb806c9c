/*
 * Wraps the Retrofit authentication API and turns each response into an AccessToken through
 * AccessTokenTransformer. Every call runs synchronously with execute(), so callers must stay off
 * the main thread. The anonymous token reuses the password grant with credentials from the auth
 * config.
 */
package ch.welnezo.core.internal.authentication.datasource.remote

import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.internal.authentication.datasource.transformer.AccessTokenTransformer
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

internal class AuthenticationRemoteDataSourceImpl @Inject constructor(
    private val apiConfig: ApiConfig,
    @Named("Authentication") retrofit: Retrofit,
    private val tokenTransformer: AccessTokenTransformer
) : AuthenticationRemoteDataSource {

    /**
     * The Retrofit instance is injected under the "Authentication" name.
     */
    private val api = retrofit.create(AuthenticationApi::class.java)

    override fun getAnonymousAccessToken(): AccessToken =
        getAccessToken(
            apiConfig.authConfig.anonymousUsername,
            apiConfig.authConfig.anonymousPassword
        )

    /**
     * Sends the configured scope, the "password" grant type and the credentials. The username is
     * passed to the transformer so that the token records it.
     */
    override fun getAccessToken(username: String, password: String): AccessToken =
        api.getAccessToken(
            apiConfig.authConfig.authScope,
            TYPE_PASSWORD,
            username,
            password
        ).execute().let {
            tokenTransformer.transform(apiConfig.authConfig, username, it)
        }

    @Throws(IOException::class)
    override fun refreshAccessToken(username: String, refreshToken: String): AccessToken =
        api.refreshAccessToken(TYPE_REFRESH_TOKEN, refreshToken).execute().let {
            tokenTransformer.transform(apiConfig.authConfig, username, it)
        }

    companion object {
        private const val TYPE_PASSWORD = "password"
        private const val TYPE_REFRESH_TOKEN = "refresh_token"
    }

}
