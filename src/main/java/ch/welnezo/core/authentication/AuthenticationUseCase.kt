/*
 * Exposes the repository's token operations as Rx streams or plain calls.
 */
package ch.welnezo.core.authentication

import ch.welnezo.core.authentication.models.AccessToken
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AuthenticationUseCase @Inject constructor(private val repository: AuthenticationRepository) {
    /**
     * Emits the current token first, then later changes, and skips any value equal to the one just
     * emitted.
     */
    fun getAccessToken(): Observable<AccessToken> =
        Observable.fromCallable { repository.getAccessTokenOrDefault() }
            .concatWith(repository.onAccessTokenChanged())
            .distinctUntilChanged()

    fun login(username: String, password: String) =
        Single.fromCallable {
            repository.getAccessToken(username, password)
        }

    fun logout() {
        repository.clearAccessToken()
    }
}
