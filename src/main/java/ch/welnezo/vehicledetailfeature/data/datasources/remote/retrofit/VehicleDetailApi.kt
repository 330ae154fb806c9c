/*
 * Declares the Retrofit endpoints for the vehicle detail screen. They fetch the vehicle itself,
 * similar vehicles and financing data, each keyed by vehicle id with a language code sent as the
 * lng query parameter. Other endpoints fetch dealer ratings paged by skip and take, mark a vehicle
 * as a user's favorite, and send a tracking request. The fetch calls are suspending with nullable
 * response types, while addFavorite and trackQualiLogo are plain functions.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote.retrofit

import ch.welnezo.welnezo.datamigrate.models.SingleVehicleResponse
import ch.welnezo.vehicledetailfeature.data.models.responses.DealerRatingResponse
import ch.welnezo.vehicledetailfeature.data.models.responses.FinancialResponse
import ch.welnezo.vehicledetailfeature.data.models.responses.SimilarVehiclesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface VehicleDetailApi {

    @GET("vehicles/{vehicleId}")
    suspend fun getVehicle(@Path("vehicleId") vehicleId: Int, @Query("lng") lng: String): SingleVehicleResponse?

    @GET("vehicles/{vehicleId}/alternatives")
    suspend fun getSimilarVehicles(@Path("vehicleId") vehicleId: Int, @Query("lng") lng: String): SimilarVehiclesResponse?

    @GET("vehicles/{vehicleId}/financial")
    suspend fun getFinancial(@Path("vehicleId") vehicleId: Int, @Query("lng") lng: String): FinancialResponse?

    @GET("dealerpages/{accountId}/ratings")
    suspend fun getDealerRatings(
            @Path("accountId") accountId: Int,
            @Query("skip") skip: Int,
            @Query("take") take: Int
    ): DealerRatingResponse?

    @PUT("users/{userId}/favoritevehicles/{vehicleId}")
    fun addFavorite(@Path("userId") userId: Int, @Path("vehicleId") vehicleId: Int): Response<ResponseBody>

    @GET
    fun trackQualiLogo(@Url url: String): Call<ResponseBody>

}
