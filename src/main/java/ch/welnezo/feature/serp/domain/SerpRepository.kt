/*
 * Declares the source of paged vehicle search results, a cache that can be cleared, and id lookup
 * of stored vehicles.
 */
package ch.welnezo.feature.serp.domain

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import io.reactivex.Single

interface SerpRepository {
    fun loadVehicleResult(filter: String, page: Int, pageSize: Int): Single<SerpVehicleList>

    fun clearCache()

    fun storeVehicles(vehicles: List<Vehicle>)

    fun getVehicle(vehicleId: Int): Vehicle?
}
