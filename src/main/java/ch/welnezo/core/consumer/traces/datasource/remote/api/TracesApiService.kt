/*
 * Retrofit endpoint that posts a list of vehicle ids with timestamps and gets back one page of
 * vehicle data.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.api

import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleIdAndTimestamp
import ch.welnezo.core.consumer.traces.datasource.remote.model.VehicleListResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TracesApiService {

    /**
     * The Response wrapper keeps the HTTP status, so a non-2xx reply arrives as a value rather
     * than as a Single error.
     */
    @POST("vehicles/visited")
    fun getVisitedVehicles(
        @Body lastVisitedVehicles: List<VehicleIdAndTimestamp>,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("hasPriceReduction") hasPriceReduction: Boolean
    ): Single<Response<VehicleListResponse>>
}
