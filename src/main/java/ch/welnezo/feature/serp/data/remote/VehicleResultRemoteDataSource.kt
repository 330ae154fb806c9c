/*
 * Contract for fetching one page of vehicles from the server by filter string, count and offset.
 */
package ch.welnezo.feature.serp.data.remote

import io.reactivex.Single

interface VehicleResultRemoteDataSource {

    fun getVehicles(queryString: String, take: Int, skip: Int): Single<VehicleResponse>
}
