/*
 * Abstracts the remote top-vehicle fetch, emitting the unwrapped result list rather than the
 * response.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote

import ch.welnezo.core.consumer.topvehicle.data.model.TopVehicleDataModel
import io.reactivex.Single

interface TopVehicleRemoteDataSource {
    fun getTopVehicles(channelId: Int, queryString: String): Single<List<TopVehicleDataModel>>
}
