/*
 * Exposes favorite state for vehicles through toggling, one-off checks and a LiveData that follows
 * changes reported by the favorite service.
 */
package ch.welnezo.core.consumer.vehiclefavorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService

import io.reactivex.Flowable

import javax.inject.Inject

class VehicleFavoriteUseCase @Inject constructor(
    private val vehicleFavoriteService: IVehicleFavoriteService
) {

    /**
     * Chooses remove or add from the current state, then blocks until the service's stream yields
     * its first item.
     */
    suspend fun toggleFavorite(vehicle: Vehicle) {
        try {
            if (vehicleFavoriteService.isFavorite(vehicle.id)) {
                vehicleFavoriteService.remove(vehicle).toBlocking().first()
            } else {
                vehicleFavoriteService.add(vehicle).toBlocking().first()
            }
        } catch (e: RuntimeException) {
            // blocking calls wrap checked errors; rethrow the original one
            throw e.cause ?: e
        }
    }

    suspend fun isFavorite(vehicleId: Int) = vehicleFavoriteService.isFavorite(vehicleId)

    fun getFavoriteLiveData(vehicleId: Int): LiveData<Boolean> {
        // Starts with the current state, then re-reads isFavorite for each change event about this
        // vehicle; distinctUntilChanged drops consecutive repeats so observers see only real
        // flips.
        val isFavoritePublisher = Flowable.merge(
            Flowable.just(vehicleFavoriteService.isFavorite(vehicleId)),
            vehicleFavoriteService.onFavoriteChanged()
                .filter { it.id == vehicleId }
                .map { vehicleFavoriteService.isFavorite(it.id) }
        )
            .distinctUntilChanged()

        // toLiveData subscribes to the publisher while the LiveData has active observers.
        return isFavoritePublisher.toLiveData()
    }

    fun isFavoriteVehicle(vehicleId: Int) = vehicleFavoriteService.isFavorite(vehicleId)
}
