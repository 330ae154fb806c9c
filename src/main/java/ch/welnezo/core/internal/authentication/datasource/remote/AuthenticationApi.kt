/*
 * Retrofit declarations whose methods return an unexecuted Call, so the caller decides whether to
 * run it synchronously or enqueue it. getAccessToken exchanges a username and password for an
 * AccessTokenResponse, and refreshAccessToken sends only a refresh token, with no scope field.
 */
package ch.welnezo.core.internal.authentication.datasource.remote

import ch.welnezo.core.internal.authentication.datasource.remote.models.AccessTokenResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The OAuth token endpoint; both calls post form fields and differ in the grant type.
 */
internal interface AuthenticationApi {

    @FormUrlEncoded
    @POST("connect/token")
    fun getAccessToken(
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<AccessTokenResponse>

    @FormUrlEncoded
    @POST("connect/token")
    fun refreshAccessToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<AccessTokenResponse>
}
