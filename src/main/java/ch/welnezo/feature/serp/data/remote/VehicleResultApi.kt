/*
 * Retrofit declaration of the GET vehicles call, which sends filter, take, skip and language as
 * query parameters.
 */
package ch.welnezo.feature.serp.data.remote

import ch.welnezo.feature.serp.data.remote.ApiConstants.Companion.PARAMETER_FILTER
import ch.welnezo.feature.serp.data.remote.ApiConstants.Companion.PARAMETER_LANGUAGE
import ch.welnezo.feature.serp.data.remote.ApiConstants.Companion.PARAMETER_SKIP
import ch.welnezo.feature.serp.data.remote.ApiConstants.Companion.PARAMETER_TAKE

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface VehicleResultApi {
    /**
     * take is the page size and skip is the number of results before this page. The body is
     * wrapped in Response so that the HTTP status reaches the caller's transformer.
     */
    @GET("vehicles")
    fun getVehicles(
        @Query(PARAMETER_FILTER) filter: String,
        @Query(PARAMETER_TAKE) take: Int,
        @Query(PARAMETER_SKIP) skip: Int,
        @Query(PARAMETER_LANGUAGE) lng: String
    ): Single<Response<VehicleResponse>>
}
