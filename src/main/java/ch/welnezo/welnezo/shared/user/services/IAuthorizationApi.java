/*
 * Retrofit declaration of the token endpoint. Both methods send form-encoded POSTs to the same
 * connect/token path and differ only in their fields, with grant_type choosing password login or
 * refresh. Results come wrapped in Response so callers can read headers such as Date.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.AccessTokenResponse;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IAuthorizationApi {

    @FormUrlEncoded
    @POST("connect/token")
    Observable<Response<AccessTokenResponse>> getAccessToken(@Field("scope") String scope,
                                                             @Field("grant_type") String grantType,
                                                             @Field("username") String username,
                                                             @Field("password") String password);

    @FormUrlEncoded
    @POST("connect/token")
    Observable<Response<AccessTokenResponse>> refreshAccessToken(@Field("grant_type") String grantType,
                                                                 @Field("refresh_token") String refreshToken);
}
