/*
 * Retrofit interface for a GET on users/userstatus, resolved against the Retrofit base URL; the
 * Response wrapper keeps the HTTP status and headers.
 */
package ch.welnezo.feature.insertion.data.userstatus.datasource.remote

import ch.welnezo.feature.insertion.domain.userstatus.model.UserStatusResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET

interface UserStatusApi {
    @GET("users/userstatus")
    fun getUserStatus(): Single<Response<UserStatusResponse>>
}
