/*
 * Declares the Retrofit endpoints for vehicle counts. A single filter string is sent as a query
 * parameter of a GET, and a batch is sent as the body of a POST.
 */
package ch.welnezo.welnezo.data.vehicles.remote

import ch.welnezo.welnezo.data.vehicles.remote.models.VehicleCountResponse
import ch.welnezo.welnezo.data.vehicles.remote.models.VehicleCountsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VehicleApi {

    @GET("vehicles/count")
    fun getCount(@Query("filter") filter: String): Single<Response<VehicleCountResponse>>

    @POST("vehicles/counts")
    fun getCounts(@Body queryStrings: List<String>): Single<Response<VehicleCountsResponse>>
}
