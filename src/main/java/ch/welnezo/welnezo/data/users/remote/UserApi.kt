/*
 * Declares the Retrofit endpoint that fetches a user's property count with a GET request, passing
 * the user id in the path.
 */
package ch.welnezo.welnezo.data.users.remote

import ch.welnezo.welnezo.data.users.remote.models.PropertyCountResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface UserApi {

    @GET("users/{userId}/numberof")
    fun getPropertyCount(@Path("userId") userId: Int): Single<Response<PropertyCountResponse>>
}
