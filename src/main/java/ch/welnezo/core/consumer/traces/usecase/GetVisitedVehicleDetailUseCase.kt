/*
 * Contract for loading one vehicle by id, as a suspend call wrapped in Resource.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.Resource

interface GetVisitedVehicleDetailUseCase {
    suspend fun execute(vehicleId: Int): Resource<Vehicle>
}
