/*
 * Turns the Retrofit token endpoint calls into streams of AccessToken. Each method sends a form
 * POST through IAuthorizationApi. It then composes the raw Response<AccessTokenResponse> stream
 * with one shared transformer built from the same Retrofit instance. The two password-grant calls
 * differ only in where the credentials come from.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.user.models.AccessToken;
import ch.welnezo.welnezo.shared.user.models.AccessTokenResponse;

import retrofit2.Retrofit;

import rx.Observable;

public class AuthorizationApiService implements IAuthorizationApiService {

    final IAuthorizationApi mAuthorizationApi;

    final RxUtil.ApiResponseTransformer<AccessTokenResponse, AccessToken> mAccessTokenTransformer;

    public AuthorizationApiService(Retrofit retrofit) {

        mAuthorizationApi = retrofit.create(IAuthorizationApi.class);

        // Built once and reused by every call; it gets AccessTokenResponse.class along with the
        // Retrofit instance.
        mAccessTokenTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, AccessTokenResponse.class);
    }

    @Override
    public Observable<AccessToken> getAnonymousAccessToken() {

        // Uses the same scope and password grant as the trusted login, but with the anonymous
        // credentials from ApiUtil.
        return mAuthorizationApi.getAccessToken(
                "api.welnezo.ch/v4 offline_access",
                "password",
                ApiUtil.getAnonymousName(),
                ApiUtil.getAnonymousCredential())
                .compose(mAccessTokenTransformer);
    }


    @Override
    public Observable<AccessToken> getTrustedAccessToken(final String username, final String password) {

        return mAuthorizationApi.getAccessToken(
                "api.welnezo.ch/v4 offline_access",
                "password",
                username,
                password)
                .compose(mAccessTokenTransformer);
    }

    @Override
    public Observable<AccessToken> refreshAccessToken(final String refreshToken) {

        // The refresh grant sends no scope, only the refresh token.
        return mAuthorizationApi.refreshAccessToken("refresh_token", refreshToken)
                .compose(mAccessTokenTransformer);
    }
}
