/*
 * Retrofit interface for the server's search job endpoints. Every call sends the device token in
 * the X-Device-Token header. Calls that return data wrap the body in a raw Retrofit Response,
 * while the delete calls only report completion or failure.
 */
package ch.welnezo.welnezo.data.notifications.remote

import ch.welnezo.welnezo.data.notifications.models.SearchJobItemResponse
import ch.welnezo.welnezo.data.notifications.models.SearchJobResponse
import ch.welnezo.welnezo.domain.notifications.models.SearchJob
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PushNotificationApi {

    /**
     * Retrofit leaves out a header whose value is null, so a null date sends no If-Modified-Since.
     */
    @GET("searchjobs")
    fun getSearchJobs(
        @Header("X-Device-Token") token: String,
        @Header("If-Modified-Since") ifModifiedSince: String?
    ): Single<Response<SearchJobResponse>>

    /**
     * Create SearchJob and return its values afterwards.
     */
    @POST("searchjobs")
    fun addSearchJob(
        @Header("X-Device-Token") token: String,
        @Body body: SearchJob
    ): Single<Response<SearchJobItemResponse>>

    /**
     * The id fills the {searchJobId} path segment of the URL.
     */
    @DELETE("searchjobs/{searchJobId}")
    fun deleteSearchJob(
        @Header("X-Device-Token") token: String,
        @Path("searchJobId") searchJobId: Int
    ): Completable

    @DELETE("searchjobs")
    fun deleteAllSearchJobs(
        @Header("X-Device-Token") token: String
    ): Completable

    /**
     * Sends the list of ids as the request body of a PUT and receives a search job response.
     */
    @PUT("searchjobs/extend")
    fun extendSearchJob(
        @Header("X-Device-Token") token: String,
        @Body ids: List<Int>
    ): Single<Response<SearchJobResponse>>
}
