/*
 * Declares the Retrofit leasing endpoints for vehicle detail, term recalculation and booking. Each
 * one suspends and returns the raw Response, so checking the status and body is left to the
 * caller.
 */
package ch.welnezo.feature.leasing.data.remote

import ch.welnezo.feature.leasing.data.models.LeasingInformationResponse
import ch.welnezo.feature.leasing.data.models.LeasingRecalculateResponse
import ch.welnezo.feature.leasing.data.models.LeasingRequestBody
import ch.welnezo.feature.leasing.data.models.LeasingRequestResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface LeasingApi {

    /**
     * vehicleId is placed into the URL path, as in leasing/42/detail.
     */
    @GET("leasing/{vehicleId}/detail")
    suspend fun getLeasingInformation(
        @Path("vehicleId") vehicleId: Int,
    ): Response<LeasingInformationResponse>

    /**
     * The four terms are sent as URL query parameters, not in a body.
     */
    @GET("leasing/recalculate")
    suspend fun getLeasingRecalculate(
        @Query("vehicleId") vehicleId: Int,
        @Query("deposit") deposit: Double,
        @Query("contractLength") contractLength: Int,
        @Query("mileage") mileage: Int,
    ): Response<LeasingRecalculateResponse>

    @POST("leasing/book")
    suspend fun postLeasingBooking(
        @Body body: LeasingRequestBody,
    ): Response<LeasingRequestResponse>
}
