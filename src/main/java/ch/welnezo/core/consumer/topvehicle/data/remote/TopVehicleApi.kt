/*
 * Declares the Retrofit endpoint for top vehicles, with the channel id in the URL path and the
 * filter string sent as a query parameter.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote

import ch.welnezo.core.consumer.topvehicle.data.remote.responsemodel.TopVehicleResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TopVehicleApi {
    @GET("topvehicles/{channelId}")
    fun getTopVehicles(
        @Path("channelId") channelId: Int,
        @Query("filter") queryString: String
    ): Single<TopVehicleResponse>
}
