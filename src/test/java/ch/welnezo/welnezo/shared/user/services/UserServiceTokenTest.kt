/*
 * Tests how UserService follows the access token of an AuthenticationUseCase. The use case is
 * built on a fake repository whose changes subject lets a test push new tokens. UserService reads
 * the stored user from an in-memory IUserStore and drops that user when an untrusted token
 * arrives. It takes the user name from the name field of the token's Base64 payload. Login and
 * register go through the fake repository and a fake user API, whose register result each test
 * supplies. The IO schedulers of RxJava 2 and RxJava 1 are replaced so all work runs on the
 * calling thread, and the assertions can follow the calls directly.
 */
package ch.welnezo.welnezo.shared.user.services

import android.util.Base64
import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.authentication.AuthenticationUseCase
import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.core.exceptions.ApiError as CoreApiError
import ch.welnezo.welnezo.shared.user.models.FraudReport
import ch.welnezo.welnezo.shared.user.models.RegistrationUser
import ch.welnezo.welnezo.shared.user.models.User
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.plugins.RxJavaHooks

/**
 * How UserService follows the access token of the core authentication.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserServiceTokenTest {

    /**
     * A token that never expires, with a fixed refresh token and type; only the JWT text, the
     * trusted flag and the user name vary.
     */
    private class Token(
        override val accessToken: String,
        override val isTrusted: Boolean,
        override val username: String = "anonymous"
    ) : AccessToken {
        override val refreshToken = "refresh"
        override val expiredDate = Date(Long.MAX_VALUE)
        override val tokenType = "Bearer"
    }

    /**
     * The password "secret" yields a trusted token whose payload name is the given user name. That
     * token becomes current and is pushed to onAccessTokenChanged listeners. Any other password
     * throws ApiError 400. cleared counts calls to clearAccessToken.
     */
    private class FakeAuthentication(var current: AccessToken) : AuthenticationRepository {
        val changes: PublishSubject<AccessToken> = PublishSubject.create()
        var cleared = 0
        override fun getAccessTokenOrDefault() = current
        override fun getAccessToken(username: String, password: String): AccessToken =
            if (password == "secret") Token(jwt("""{"name":"$username"}"""), true, username).also { current = it; changes.onNext(it) }
            else throw ApiError(400)
        override fun refreshAccessToken(accessToken: AccessToken) = accessToken
        override fun clearAccessToken() {
            cleared++
        }
        override fun migrateAccessToken(accessToken: AccessToken) = Unit
        override fun onAccessTokenChanged(): Observable<AccessToken> = changes
    }

    private class MemoryUserStore : IUserStore {
        var user: User? = null
        override fun load(): rx.Observable<User> = rx.Observable.fromCallable { user }
        override fun loadData(): Maybe<User> = Maybe.fromCallable { user }
        override fun store(user: User) {
            this.user = user
        }
        override fun clear() {
            user = null
        }
    }

    /**
     * register runs the Single that the caller supplies and counts subscriptions, so a check can
     * see how often registration was tried. The other calls never emit.
     */
    private class FakeUserApi(private val onRegister: () -> Single<User>) : IUserApiService {
        var registered = 0
        /**
         * The authorized user always has id 7, which the login and register checks use to
         * recognise the user that was fetched.
         */
        override fun getAuthorizedUser(): Single<User> = Single.just(User().apply { id = 7; accountId = 70; email = "max@example.org" })
        override fun register(registrationUser: RegistrationUser): Single<User> = onRegister().doOnSubscribe { registered++ }
        override fun checkFraud(username: String): Single<FraudReport> = Single.never()
        override fun getSecurityToken(): rx.Observable<String> = rx.Observable.never()
        override fun userOrigin(): rx.Observable<String> = rx.Observable.never()
    }

    private class FakeTagStore : IUserTagStore {
        override fun load(): rx.Observable<String> = rx.Observable.just("")
        override fun store(emailToken: String): rx.Observable<String> = rx.Observable.just(emailToken)
        override fun storeToken(emailTokenInfo: String): Single<String> = Single.just(emailTokenInfo)
    }

    private val userStore = MemoryUserStore()

    @Before
    fun immediateSchedulers() {
        // Trampoline and immediate schedulers run IO work synchronously on the current thread, so
        // blockingGet and the checks that follow see finished results.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaHooks.setOnIOScheduler { rx.schedulers.Schedulers.immediate() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxJavaHooks.reset()
    }

    /**
     * By default the API never answers register; checks that need a register answer pass their own
     * FakeUserApi.
     */
    private fun service(auth: FakeAuthentication, api: FakeUserApi = FakeUserApi { Single.never() }) =
        UserService(api, userStore, FakeTagStore(), AuthenticationUseCase(auth))

    @Test
    fun `an untrusted token logs out the stored user, a trusted one keeps him`() {
        // A stored user plus a trusted token: the service reports the user right after it is
        // built.
        userStore.user = User().apply { id = 7; accountId = 70 }
        val auth = FakeAuthentication(Token(jwt("""{"name":"max"}"""), true, "max"))
        val service = service(auth)
        assertNotNull(service.authorizedUser)

        // A trusted token keeps the user and does not clear the token. The untrusted one that
        // follows drops the stored user and clears the token exactly once.
        auth.changes.onNext(Token(jwt("""{"name":"max"}"""), true, "max"))
        assertNotNull(service.authorizedUser)
        assertEquals(0, auth.cleared)

        auth.changes.onNext(Token(jwt("{}"), false))
        assertNull(service.authorizedUser)
        assertEquals(1, auth.cleared)
    }

    @Test
    fun `the user name is the name field of the token payload`() {
        // The name comes from the payload's name field, not from sub and not from the token's
        // username property, which is "anonymous" here.
        val service = service(FakeAuthentication(Token(jwt("""{"sub":"1","name":"Max Muster"}"""), true)))
        assertEquals("Max Muster", service.username)

        val anonymous = service(FakeAuthentication(Token(jwt("""{"sub":"1"}"""), false)))
        assertNull(anonymous.username)
    }

    @Test
    fun `login stores the user, a refused login logs out`() {
        val auth = FakeAuthentication(Token(jwt("{}"), false))
        val service = service(auth)

        // After login the service holds the fetched user with id 7, and its user name is read from
        // the new token's payload, which carries the e-mail.
        val user = service.login("max@example.org", "secret").blockingGet()
        assertEquals(7, user.id)
        assertEquals(7, service.authorizedUser?.id)
        assertEquals("max@example.org", service.username)

        // A wrong password makes the repository throw. onErrorReturnItem keeps the error from
        // ending the check, and no user is stored.
        service.logout()
        service.login("max@example.org", "wrong").onErrorReturnItem(User()).blockingGet()
        assertNull(service.authorizedUser)
    }

    @Test
    fun `registering an address that is already registered goes on to log in`() {
        val auth = FakeAuthentication(Token(jwt("{}"), false))
        // A 409 from register is taken as an existing account: the service logs in with the same
        // credentials and returns the authorized user with id 7.
        val api = FakeUserApi { Single.error(CoreApiError(409)) }
        val user = service(auth, api).register("max@example.org", "secret", false, false, "x://backtoapp").blockingGet()
        assertEquals(1, api.registered)
        assertEquals(7, user.id)

        val failing = FakeUserApi { Single.error(CoreApiError(500)) }
        // Any other status, here 500, is passed on as the error. map turns an unexpected success
        // into an IllegalStateException, so the cast below would then fail.
        val error = service(auth, failing).register("max@example.org", "secret", false, false, "x://backtoapp")
            .map<Throwable> { IllegalStateException("registered") }.onErrorReturn { it }.blockingGet()
        assertEquals(500, (error as CoreApiError).httpCode)
    }

    private companion object {
        /**
         * Builds a three-part token string whose middle part is the URL-safe, unwrapped Base64 of
         * the given JSON; only that middle part carries data here.
         */
        fun jwt(payload: String): String =
            "header." + Base64.encodeToString(payload.toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE) + ".signature"
    }
}
