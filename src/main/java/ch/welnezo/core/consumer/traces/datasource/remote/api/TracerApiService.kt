/*
 * Retrofit suspend endpoints for the tracer service: one posts a visit record as the request body,
 * and the other reads visit history for a user id sent as uuid, paged by skip and take.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.api

import ch.welnezo.core.consumer.traces.datasource.remote.model.TracerVisitedHistory
import ch.welnezo.core.consumer.traces.datasource.remote.model.VisitedVehicleRecord
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TracerApiService {

    /**
     * With no declared return type, the response body is discarded.
     */
    @POST("record/visit-page-details")
    suspend fun addVisitedVehicle(@Body visitedVehicleRecord: VisitedVehicleRecord)

    @GET("api/records/visit-page-details")
    suspend fun getVisitedHistory(
        @Query("uuid") tracerUserId: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): TracerVisitedHistory
}
