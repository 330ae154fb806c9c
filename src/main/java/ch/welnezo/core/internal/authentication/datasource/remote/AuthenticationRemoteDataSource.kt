/*
 * Defines the network calls that obtain an access token from credentials, refresh it with a
 * refresh token, or fetch an anonymous one.
 */
package ch.welnezo.core.internal.authentication.datasource.remote

import ch.welnezo.core.authentication.models.AccessToken
import java.io.IOException

internal interface AuthenticationRemoteDataSource {

    fun getAccessToken(username: String, password: String): AccessToken

    /**
     * Only this method declares IOException.
     */
    @Throws(IOException::class)
    fun refreshAccessToken(username: String, refreshToken: String): AccessToken

    fun getAnonymousAccessToken(): AccessToken

}
