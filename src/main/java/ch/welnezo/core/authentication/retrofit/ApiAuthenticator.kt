/*
 * Answers OkHttp authentication challenges by returning the rejected request again with a new
 * Authorization header. getResponseCount measures how many attempts the response chain already
 * holds, and authenticate uses that count to reuse, refresh or give up on the token.
 * AuthenticationRepository supplies and refreshes tokens.
 */
package ch.welnezo.core.authentication.retrofit

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.internal.authentication.getAuthorizationHeader
import ch.welnezo.core.internal.authentication.isExpired
import ch.welnezo.core.internal.authentication.models.InvalidTokenException

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ApiAuthenticator @Inject internal constructor(
    private val repository: AuthenticationRepository
) : Authenticator {

    // First attempt refreshes only an expired token, retries force a refresh, afterwards give up
    override fun authenticate(route: Route?, response: Response): Request? =
        when (val responseCount = getResponseCount(response)) {
            in 0..1 -> {
                repository.getAccessTokenOrDefault()
                    .let {
                        if (it.isExpired) {
                            repository.refreshAccessToken(it)
                        } else it
                    }
            }
            // The server has already rejected this token once, so the refresh runs even when the
            // token does not look expired.
            2, 3 -> repository.refreshAccessToken(repository.getAccessTokenOrDefault())
            else -> throw InvalidTokenException("Authentication failed: ${response.request().url()}")
        }.let { accessToken ->
            response
                .request()
                .newBuilder()
                .header("Authorization", accessToken.getAuthorizationHeader())
                .build()
        }

    /**
     * Counts the rejected response plus each priorResponse link. A first 401 with no prior gives
     * 1; one that already followed two retries gives 3 and lands in the forced-refresh branch.
     */
    private fun getResponseCount(response: Response): Int {
        var countResponses = 1
        var prior: Response? = response.priorResponse()
        while (prior != null) {
            countResponses++
            prior = prior.priorResponse()
        }
        return countResponses
    }
}
