/*
 * Contract for the vehicle cache: read one vehicle by id, store a list, or empty the cache.
 */
package ch.welnezo.feature.serp.data.local

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface SerpLocalDataSource {
    fun getVehicle(vehicleId: Int): Vehicle?
    fun storeVehicles(vehicles: List<Vehicle>)
    fun clearCachedVehicles()
}
