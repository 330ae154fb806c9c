/*
 * Contract for getting, refreshing and clearing the app's access token and for watching whether
 * the current token is trusted; AuthorizationService implements it on top of the API service and
 * the store.
 */
package ch.welnezo.welnezo.shared.user.services;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.user.models.AccessToken;

import rx.Observable;

public interface IAuthorizationService {

    Observable<AccessToken> getStoredAccessToken();

    Observable<AccessToken> getAnonymousAccessToken();

    Observable<Boolean> onTrustedAuthorization();

    Observable<AccessToken> getAccessToken(@NonNull String username, @NonNull String password);

    Observable<AccessToken> refreshToken(AccessToken accessToken);

    Observable<Boolean> clearToken();

    Observable<Boolean> clearTrustedToken();
}
