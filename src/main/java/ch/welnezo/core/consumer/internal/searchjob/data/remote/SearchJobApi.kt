/*
 * Declares the Retrofit endpoints for the searchjobs resource, and every call sends the device
 * token in the X-Device-Token header. Fetching, adding and extending return the raw Response
 * inside a Single, so callers can read the status and body together. Both deletes return a
 * Completable that carries no body. Retrofit builds the implementation at runtime from these
 * annotations.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote

import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.AddSearchJobRequestModel
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.SearchJobItemResponse
import ch.welnezo.core.consumer.internal.searchjob.data.remote.model.SearchJobListResponse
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

interface SearchJobApi {

    /**
     * A null ifModifiedSince makes Retrofit leave the header out, so the request becomes an
     * unconditional fetch.
     */
    @GET("searchjobs")
    fun getSearchJobs(
        @Header("X-Device-Token") token: String,
        @Header("If-Modified-Since") ifModifiedSince: String?,
    ): Single<Response<SearchJobListResponse>>

    @POST("searchjobs")
    fun addSearchJob(
        @Header("X-Device-Token") token: String,
        @Body body: AddSearchJobRequestModel,
    ): Single<Response<SearchJobItemResponse>>

    @DELETE("searchjobs/{searchJobId}")
    fun deleteSearchJob(
        @Header("X-Device-Token") token: String,
        @Path("searchJobId") searchJobId: Int,
    ): Completable

    @DELETE("searchjobs")
    fun deleteAllSearchJobs(@Header("X-Device-Token") token: String): Completable

    /**
     * The id list is serialized as the JSON body of the PUT.
     */
    @PUT("searchjobs/extend")
    fun extendSearchJob(
        @Header("X-Device-Token") token: String,
        @Body ids: List<Int>,
    ): Single<Response<SearchJobListResponse>>
}
