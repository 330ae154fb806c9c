/*
 * Keeps one access token in local storage and fetches anonymous, login and refreshed tokens from
 * the remote source under a read-write lock. The anonymous fallback, login and refresh paths push
 * their new token to listeners through a subject; clearing and migration do not. A remote refresh
 * starts only when no earlier one is still running; otherwise the caller gets the pending one's
 * result subject, and refreshAccessToken blocks until that result arrives.
 */
package ch.welnezo.core.internal.authentication

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.datasource.local.AuthenticationLocalDataSource
import ch.welnezo.core.internal.authentication.datasource.remote.AuthenticationRemoteDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class AuthenticationRepositoryImpl @Inject constructor(
    private val localDataSource: AuthenticationLocalDataSource,
    private val remoteDataSource: AuthenticationRemoteDataSource,
) : AuthenticationRepository {

    /**
     * Guards the stored token: plain lookups take the read lock, and anything that may store or
     * clear it takes the write lock.
     */
    private val readWriteLock = ReentrantReadWriteLock()

    /**
     * Has no replay, so subscribers only see tokens emitted after they subscribe.
     */
    private val accessTokenSubject: Subject<AccessToken> = PublishSubject.create()

    /**
     * Tracks the running remote refresh; null or disposed means none is in flight, so
     * requestRefreshToken starts a new one.
     */
    private var refreshingDisposable: Disposable? = null
    /**
     * A BehaviorSubject, so a caller that subscribes after the refreshed token arrives still
     * receives it.
     */
    private lateinit var refreshingTokenResult: Subject<AccessToken>

    override fun onAccessTokenChanged(): Observable<AccessToken> = accessTokenSubject

    override fun getAccessTokenOrDefault(): AccessToken {
        val existingToken = readWriteLock.read {
            localDataSource.getAccessToken()
        }
        // Two threads can both see null here, so the stored token is checked again under the write
        // lock, since the read lock is released before the write lock is taken.
        if (existingToken == null) {
            return readWriteLock.write {
                val storedToken = localDataSource.getAccessToken()
                if (storedToken != null) return storedToken

                val defaultToken = remoteDataSource.getAnonymousAccessToken()

                localDataSource.storeAccessToken(defaultToken)
                accessTokenSubject.onNext(defaultToken)

                defaultToken
            }
        } else {
            return existingToken
        }
    }

    override fun getAccessToken(
        username: String,
        password: String,
    ): AccessToken {
        return readWriteLock.write {
            val newToken = remoteDataSource.getAccessToken(username, password)

            localDataSource.storeAccessToken(newToken)
            accessTokenSubject.onNext(newToken)

            newToken
        }
    }

    override fun refreshAccessToken(accessToken: AccessToken): AccessToken {
        return readWriteLock.write {
            var token = localDataSource.getAccessToken()

            // Refreshes only if nothing is stored or the stored token still carries the caller's
            // refresh token. For example, two requests fail with refresh token R: the first
            // refreshes and stores R2, and the second sees R2, which differs from R, and returns
            // it without a remote call.
            if (token == null || token.refreshToken == accessToken.refreshToken) {
                try {
                    token = requestRefreshToken(accessToken)
                        .onErrorResumeNext(Function<Throwable, Observable<AccessToken>> { error ->
                            Observable.create<AccessToken> {
                                if (error is ApiError && error.isClientError) {
                                    // enforce refresh token clean up in case a 4xx client error was returned
                                    val defaultToken = remoteDataSource.getAnonymousAccessToken()

                                    localDataSource.storeAccessToken(defaultToken)
                                    it.onNext(defaultToken)
                                    it.onComplete()
                                } else {
                                    it.onError(error)
                                }
                            }
                        })
                        .doOnNext { accessTokenSubject.onNext(it) }
                        .blockingFirst()
                } catch (error: RuntimeException) {
                    // blockingFirst wraps checked failures in a RuntimeException, so throwing the
                    // cause surfaces the underlying error.
                    throw error.cause ?: error
                }
            }

            // Non-null here: either the stored token was non-null and skipped the refresh, or
            // blockingFirst returned a value.
            token!!
        }
    }

    /**
     * Listeners are not notified of the removal.
     */
    override fun clearAccessToken() {
        readWriteLock.write {
            localDataSource.clearAccessToken()
        }
    }

    @Synchronized
    private fun requestRefreshToken(accessToken: AccessToken): Observable<AccessToken> {
        // True when no refresh has started yet (null) or the previous one has completed or been
        // disposed.
        if (refreshingDisposable?.isDisposed != false) {
            refreshingTokenResult = BehaviorSubject.create()

            // Runs on the io scheduler while the caller holds the write lock and blocks, so other
            // lock users wait for this store.
            refreshingDisposable = Single.fromCallable {
                val newToken =
                    remoteDataSource.refreshAccessToken(accessToken.username, accessToken.refreshToken)

                localDataSource.storeAccessToken(newToken)

                newToken
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { refreshingTokenResult.onNext(it) },
                    { refreshingTokenResult.onError(it) }
                )
        }

        return refreshingTokenResult
    }

    override fun migrateAccessToken(accessToken: AccessToken) {
        readWriteLock.write {
            val currentToken = localDataSource.getAccessToken()

            // A trusted stored token is kept; the incoming one is stored silently, without
            // notifying listeners.
            if (currentToken == null || currentToken.isTrusted.not()) {
                localDataSource.storeAccessToken(accessToken)
            }
        }
    }
}
