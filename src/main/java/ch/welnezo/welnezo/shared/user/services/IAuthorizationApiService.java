/*
 * Token endpoint operations as AccessToken streams: anonymous login, username/password login and
 * refresh, implemented by AuthorizationApiService.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.AccessToken;

import rx.Observable;

public interface IAuthorizationApiService {

    Observable<AccessToken> getAnonymousAccessToken();

    Observable<AccessToken> getTrustedAccessToken(String username, String password);

    Observable<AccessToken> refreshAccessToken(String refreshToken);
}
