/*
 * Keeps the app's current access token. It reads from the store first and calls the token endpoint
 * only when no usable token is stored. New tokens are written back under mLock, and the service
 * publishes whether the stored token is trusted. Anonymous and username/password logins both use
 * concat(stored, remote).takeFirst, so a network call is made only when the stored stream gives no
 * accepted token. Only one refresh request runs at a time, tracked in mRefreshTokenSubscription,
 * and its result goes to all callers through mRefreshToken.
 */
package ch.welnezo.welnezo.shared.user.services;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.user.models.AccessToken;

import java.io.IOException;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class AuthorizationService implements IAuthorizationService {

    private final IAuthorizationApiService mAuthorizationApiService;
    private final IAuthorizationStore mAuthorizationStore;
    private final EventBus<Boolean> mTrustedAuthorization;
    private final EventBus<AccessToken> mRefreshToken;
    /**
     * Guards mRefreshTokenSubscription and makes refresh cancellation, store writes and
     * trusted-flag updates happen as one step.
     */
    private final Object mLock = new Object();

    /**
     * Null or unsubscribed means no refresh is running; it is only read or changed while mLock is
     * held.
     */
    private Subscription mRefreshTokenSubscription;

    public AuthorizationService(IAuthorizationApiService authorizationApiService, IAuthorizationStore authorizationStore) {

        this.mAuthorizationApiService = authorizationApiService;
        this.mAuthorizationStore = authorizationStore;

        // Must run after mAuthorizationStore is assigned, because hasTrustedToken reads the stored
        // token and blocks the constructing thread until that load finishes.
        mTrustedAuthorization = new EventBus<>(hasTrustedToken());
        mRefreshToken = new EventBus<>(PublishSubject.create());
    }

    @Override
    public Observable<AccessToken> getStoredAccessToken() {

        // clearToken() here only builds a deferred stream; the store is cleared only if the load
        // fails, and then this completes with no token.
        return mAuthorizationStore.load()
                .onErrorResumeNext(clearToken().flatMap(b -> Observable.empty()));

    }

    @Override
    public Observable<AccessToken> getAnonymousAccessToken() {

        Observable<AccessToken> anonymousAccessToken = mAuthorizationApiService
                .getAnonymousAccessToken()
                .doOnNext(t -> {
                    try {
                        synchronized (mLock) {

                            // Cancels any running refresh so that its result cannot later
                            // overwrite the token stored here.
                            cancelRefreshTokenSubscription();

                            mAuthorizationStore.store(t);
                            mTrustedAuthorization.send(false);
                        }

                    } catch (IOException e) {
                        // Wrapped so that a failed write reaches the subscriber as onError.
                        throw new RuntimeException(e);
                    }
                });

        return Observable.concat(getStoredAccessToken(), anonymousAccessToken)
                .takeFirst(accessToken -> accessToken != null);
    }

    @Override
    public Observable<Boolean> onTrustedAuthorization() {

        return mTrustedAuthorization
                .asObservable()
                .distinctUntilChanged();
    }

    @Override
    public Observable<AccessToken> getAccessToken(@NonNull final String username, @NonNull final String password) {

        Observable<AccessToken> trustedAccessToken = mAuthorizationApiService.getTrustedAccessToken(username, password)
                .doOnNext(accessToken -> {
                    try {
                        synchronized (mLock) {
                            cancelRefreshTokenSubscription();
                            // Set before storing so the username is persisted with the token and
                            // can be matched by the takeFirst below.
                            accessToken.username = username;
                            mAuthorizationStore.store(accessToken);
                            mTrustedAuthorization.send(true);
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                });

        return Observable.concat(getStoredAccessToken(), trustedAccessToken)
                .takeFirst(accessToken -> accessToken != null && TextUtils.equals(accessToken.username, username));
    }

    @Override
    public Observable<AccessToken> refreshToken(final AccessToken accessToken) {

        synchronized (mLock) {
            if (mRefreshTokenSubscription == null || mRefreshTokenSubscription.isUnsubscribed()) {
                // The one-element array lets the callbacks compare against this exact
                // subscription. The caller holds mLock while assigning it, and the callbacks also
                // take mLock, so they see the assignment.
                final Subscription[] current = new Subscription[1];
                mRefreshTokenSubscription = current[0] =
                        mAuthorizationApiService
                                .refreshAccessToken(accessToken.refreshToken)
                                .subscribeOn(Schedulers.newThread())
                                .subscribe(at -> {
                                            synchronized (mLock) {
                                                // A login or refresh failure since this request
                                                // started has cancelled it or replaced the field, so
                                                // this result is dropped.
                                                if (mRefreshTokenSubscription != current[0]) {
                                                    return;
                                                }
                                                try {
                                                    mAuthorizationStore.update(at);
                                                } catch (IOException e) {
                                                    throw new RuntimeException(e);
                                                }
                                                // Clears the field so the next refreshToken call
                                                // starts a new request.
                                                cancelRefreshTokenSubscription();
                                                mRefreshToken.send(at);
                                            }
                                        },
                                        e -> {
                                            synchronized (mLock) {
                                                cancelRefreshTokenSubscription();
                                                // On failure, listeners get the stored token, or
                                                // null if none can be read.
                                                mRefreshToken.send(getStoredTokenOrEmpty());

                                            }
                                        });
            }

            // Every caller gets the same bus, whether or not its call started the request.
            return mRefreshToken.asObservable();
        }
    }

    @Override
    public Observable<Boolean> clearToken() {

        // Runs only on subscription. An IOException gives false instead of an error, and the
        // trusted flag is reset only when clearing succeeds.
        return Observable.fromCallable(() -> {
            try {
                mAuthorizationStore.clear();
                mTrustedAuthorization.send(false);
                return true;
            } catch (IOException e) {
                return false;
            }
        });
    }

    @Override
    public Observable<Boolean> clearTrustedToken() {

        return getStoredAccessToken()
                .defaultIfEmpty(null)
                .flatMap(at -> {
                    if (at != null && at.isTrusted()) {
                        return clearToken();
                    } else {
                        return Observable.just(true);
                    }
                });
    }

    private Boolean hasTrustedToken() {

        return getStoredAccessToken()
                .map(at -> at != null && at.isTrusted())
                .onErrorResumeNext(Observable.just(false))
                .toBlocking()
                .firstOrDefault(false);
    }

    /**
     * Callers must hold mLock, and every call site here does.
     */
    private void cancelRefreshTokenSubscription() {

        if (mRefreshTokenSubscription != null && !mRefreshTokenSubscription.isUnsubscribed()) {
            mRefreshTokenSubscription.unsubscribe();
        }
        mRefreshTokenSubscription = null;
    }

    private AccessToken getStoredTokenOrEmpty() {

        // Blocking read used inside the refresh error callback; both an error and an empty result
        // give null.
        return getStoredAccessToken()
                .onErrorResumeNext(Observable.empty())
                .toBlocking()
                .firstOrDefault(null);
    }
}
