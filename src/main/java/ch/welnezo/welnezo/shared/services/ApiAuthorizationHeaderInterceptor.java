/*
 * Adds client headers and an Authorization header to every outgoing OkHttp request, and provides
 * an Authenticator that retries requests the server rejects. Both classes share one static lock,
 * so only one thread at a time refreshes or acquires a token. Before sending, the interceptor uses
 * the stored token if it is valid, refreshes it if it is expired, or gets a new anonymous token if
 * there is none. Over repeated retries the authenticator moves from the stored token to a fresh
 * anonymous one, then clears the token and gives up. Every service call blocks, and any error is
 * mapped to null.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationStore;
import ch.welnezo.welnezo.shared.user.models.AccessToken;
import ch.welnezo.welnezo.shared.user.services.IAuthorizationService;

import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import rx.Observable;

import timber.log.Timber;

public class ApiAuthorizationHeaderInterceptor implements Interceptor {
    /**
     * The lock is static, so the interceptor and every OAuthTokenAuthenticator serialize token
     * refresh and acquisition against each other.
     */
    private static final Object mLock = new Object();

    private final IAuthorizationService mAuthorizationService;
    private final String mUdid;
    private final String mUserAgent;
    private final ILocalizationStore mStore;

    public ApiAuthorizationHeaderInterceptor(Application application, IAuthorizationService authorizationService,
                                             ILocalizationStore store) {
        mAuthorizationService = authorizationService;
        mUdid = ApiUtil.getUdid(application);
        mUserAgent = ApiUtil.getUserAgent(application);
        mStore = store;
    }

    /**
     * With no token, the request is built without an Authorization header. Otherwise the header is
     * the token type and value joined by a space, so type Bearer and value abc give "Bearer abc".
     */
    private static Request createAuthRequest(Request.Builder builder, AccessToken token) {
        if (token == null) {
            return builder.build();
        }

        String authValue = String.format("%s %s", token.tokenType, token.accessToken);
        return builder
                .header("Authorization", authValue)
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.header("X-Udid", mUdid);
        requestBuilder.header("Accept-Language", getCurrentLanguage());
        requestBuilder.header("User-Agent", mUserAgent);
        requestBuilder.header("Accept", "application/json; charset=utf-8");

        AccessToken token = getStoredAccessToken();
        // Double-checked: the unlocked read covers the common case of a valid token. The token is
        // read again inside the lock because another thread may have refreshed or replaced it
        // while this one waited.
        if ((token == null) || token.isExpired()) {
            synchronized (mLock) {
                token = getStoredAccessToken();
                if (token == null) {
                    // If we do not have an access token yet, we acquire an anonymous token
                    token = getAnonymousAccessToken();
                } else if (token.isExpired()) {
                    // If the refresh fails, this yields null and the request goes out without an
                    // Authorization header.
                    token = refreshToken(token);
                }
            }
        }

        Request request = createAuthRequest(requestBuilder, token);
        try {
            Response response = chain.proceed(request);
            Timber.i("request %s --> %d", request.url().toString(), response.code());
            return response;
        } catch (IOException exception) {
            Timber.i("cancelled request %s", request.url().toString());
            throw exception;
        }
    }

    private String getCurrentLanguage() {
        List<String> supportedLanguages = Arrays.asList("de", "fr", "it");

        // The store yields a list position, not a code. An error or no value becomes null, and a
        // null or negative position sends an empty Accept-Language; position 1, for example, maps
        // to fr.
        Integer currentLanguagePosition = mStore.loadCurrentLanguage()
                .onErrorResumeNext(Observable.just(null))
                .toBlocking()
                .firstOrDefault(null);

        if ((currentLanguagePosition != null) && (currentLanguagePosition >= 0)) {
            return supportedLanguages.get(currentLanguagePosition);
        }

        return "";
    }

    /**
     * Blocks the calling network thread until the service answers, and treats any error as having
     * no token.
     */
    private AccessToken getStoredAccessToken() {
        return mAuthorizationService.getStoredAccessToken()
                .onErrorResumeNext(Observable.just(null))
                .toBlocking()
                .firstOrDefault(null);
    }

    private AccessToken refreshToken(@NonNull AccessToken token) {
        if (token == null) {
            return null;
        }

        return mAuthorizationService.refreshToken(token)
                .onErrorResumeNext(Observable.just(null))
                .toBlocking()
                .firstOrDefault(null);
    }

    private AccessToken getAnonymousAccessToken() {
        // If we do not have an access token yet, we acquire an anonymous token
        mAuthorizationService.clearToken()
                .toBlocking()
                .firstOrDefault(false);

        // The stored token is cleared first, so if the anonymous request fails, no token is left
        // behind and the next request starts from scratch.
        return mAuthorizationService.getAnonymousAccessToken()
                .onErrorResumeNext(Observable.just(null))
                .toBlocking()
                .firstOrDefault(null);
    }

    /**
     * OkHttp calls this when a response demands authentication. Returning a Request retries with
     * it, and returning null stops retrying and hands the failed response to the caller.
     */
    public static class OAuthTokenAuthenticator implements Authenticator {
        private IAuthorizationService mAuthorizationService;

        public OAuthTokenAuthenticator(IAuthorizationService authorizationService) {
            mAuthorizationService = authorizationService;
        }

        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            synchronized (mLock) {
                try {
                    int resCount = responseCount(response);
                    Timber.i("Response code for %s was %d (resCount: %d)", response.request().url().toString(), response.code(), resCount);
                    // For example, counts 1 and 2 retry with the stored or refreshed token, counts
                    // 3 and 4 retry with a freshly acquired anonymous token, and 5 or more stop.
                    if (resCount < 5) {
                        if (resCount >= 3) {
                            return createAuthRequest(response.request().newBuilder(), getAnonymousAccessToken());
                        }

                        // A stored token that has not expired is reused unchanged.
                        AccessToken accessToken = getStoredAccessToken();
                        if ((accessToken != null) && accessToken.isExpired()) {
                            accessToken = refreshToken(accessToken);
                        } else if (accessToken == null) {
                            accessToken = getAnonymousAccessToken();
                        }

                        return createAuthRequest(response.request().newBuilder(), accessToken);
                    }

                    // After too many attempts the stored token is dropped, so the next intercepted
                    // request acquires a new anonymous token.
                    mAuthorizationService.clearToken()
                            .toBlocking()
                            .firstOrDefault(false);

                    return null;
                } catch (Exception e) {
                    Timber.i("Authentication failed. %s", e.getLocalizedMessage());
                    throw e;
                }
            }
        }

        private AccessToken refreshToken(AccessToken token) {
            if (token == null) {
                return null;
            }

            return mAuthorizationService.refreshToken(token)
                    .onErrorResumeNext(Observable.just(null))
                    .toBlocking()
                    .firstOrDefault(null);
        }

        /**
         * Walks the priorResponse links. A first challenge with no prior response counts as 1, and
         * after two retries the count is 3.
         */
        private int responseCount(Response response) {
            int result = 1;
            while ((response = response.priorResponse()) != null) {
                result++;
            }
            return result;
        }

        private AccessToken getStoredAccessToken() {
            return mAuthorizationService.getStoredAccessToken()
                    .onErrorResumeNext(Observable.just(null))
                    .toBlocking()
                    .firstOrDefault(null);
        }

        private AccessToken getAnonymousAccessToken() {
            // If we do not have an access token yet, we acquire an anonymous token
            mAuthorizationService.clearToken()
                    .toBlocking()
                    .firstOrDefault(false);

            return mAuthorizationService.getAnonymousAccessToken()
                    .onErrorResumeNext(Observable.just(null))
                    .toBlocking()
                    .firstOrDefault(null);
        }
    }
}
