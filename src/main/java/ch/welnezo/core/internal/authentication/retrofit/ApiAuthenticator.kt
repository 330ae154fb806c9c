/*
 * Acts as OkHttp's Authenticator, which OkHttp calls when a server answers with an authentication
 * challenge such as 401. It counts how many responses the request has already produced and uses
 * that count to reuse or refresh the repository's token. It then retries the original request with
 * the new Authorization header, and returning null makes OkHttp stop retrying and hand back the
 * failed response.
 */
package ch.welnezo.core.internal.authentication.retrofit

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.getAuthorizationHeader
import ch.welnezo.core.internal.authentication.isExpired
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ApiAuthenticator @Inject constructor(
    private val repository: AuthenticationRepository
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return refreshToken(response)?.let {
            response.request().newBuilder()
                .header(HEADER_AUTHORIZATION, getAuthorizationHeader(it))
                .build()
        }
    }

    /**
     * Walks the priorResponse chain, so a first 401 gives 1 and a 401 after one retry gives 2.
     */
    private fun getResponseCount(response: Response): Int {
        var tempResponse: Response = response
        var result = 1
        while (tempResponse.priorResponse() != null) {
            tempResponse = tempResponse.priorResponse()!!
            ++result
        }
        return result
    }

    // First attempt refreshes only an expired token, the next two always refresh, after that give up
    private fun refreshToken(response: Response): AccessToken? {
        return try {
            when (getResponseCount(response)) {
                1 -> {
                    val currentToken = repository.getAccessTokenOrDefault()
                    if (currentToken.isExpired) repository.refreshAccessToken(currentToken) else currentToken
                }
                2, 3 -> repository.refreshAccessToken(repository.getAccessTokenOrDefault())
                else -> null
            }
        } catch (e: ApiError) {
            // A failed refresh ends retrying instead of throwing out of OkHttp.
            null
        }
    }
}
