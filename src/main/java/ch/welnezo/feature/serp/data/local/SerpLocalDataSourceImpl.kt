/*
 * Keeps vehicles in the Room table as serialized text keyed by id. Each vehicle is serialized on
 * write and deserialized on read.
 */
package ch.welnezo.feature.serp.data.local

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.data.local.database.SerpDao
import ch.welnezo.feature.serp.data.local.database.VehicleModel
import ch.welnezo.shared.services.SerializationService

import javax.inject.Inject

import timber.log.Timber

class SerpLocalDataSourceImpl @Inject constructor(
    private val serpDao: SerpDao,
    private val serializationService: SerializationService
) : SerpLocalDataSource {

    /**
     * Returns null when no row has this id; otherwise the Vehicle is rebuilt from the stored
     * rawData string.
     */
    override fun getVehicle(vehicleId: Int): Vehicle? =
        serpDao.getVehicle(vehicleId)?.let {
            serializationService.deserialize(it.rawData, Vehicle::class.java)
        }

    override fun storeVehicles(vehicles: List<Vehicle>) {
        val vehicleModels = vehicles.map {
            // Only the id is a real column, and every other field lives in the serialized string,
            // so reads depend on the same serializer.
            VehicleModel(it.id, serializationService.serialize(it))
        }
        serpDao.insertVehicles(vehicleModels)
    }

    override fun clearCachedVehicles() {
        // The DAO returns the number of deleted rows, and that number is only logged.
        Timber.d("Deleted ${serpDao.deleteAllVehicles()} vehicle(s)")
    }
}
