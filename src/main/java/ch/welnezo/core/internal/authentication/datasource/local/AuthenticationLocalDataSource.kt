/*
 * Declares how the authentication code reads, stores and clears the one current access token.
 */
package ch.welnezo.core.internal.authentication.datasource.local

import ch.welnezo.core.authentication.models.AccessToken

interface AuthenticationLocalDataSource {

    fun getAccessToken(): AccessToken?
    fun storeAccessToken(accessToken: AccessToken)
    fun clearAccessToken()

}
