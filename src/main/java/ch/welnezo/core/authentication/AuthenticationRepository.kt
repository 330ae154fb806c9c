/*
 * Contract for storing, fetching, refreshing, clearing and migrating an AccessToken, and for
 * observing when it changes.
 */
package ch.welnezo.core.authentication

import ch.welnezo.core.authentication.models.AccessToken
import io.reactivex.Observable

interface AuthenticationRepository {
    fun getAccessTokenOrDefault(): AccessToken
    fun getAccessToken(username: String, password: String): AccessToken
    fun refreshAccessToken(accessToken: AccessToken): AccessToken
    fun clearAccessToken()
    fun migrateAccessToken(accessToken: AccessToken)
    fun onAccessTokenChanged(): Observable<AccessToken>
}
