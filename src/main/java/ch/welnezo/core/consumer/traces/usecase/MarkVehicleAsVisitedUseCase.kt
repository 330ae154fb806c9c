package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.util.Date

/**
 * Records a visit to a vehicle; vehicle may be null.
 */
interface MarkVehicleAsVisitedUseCase {
    suspend fun execute(vehicleId: Int, vehicle: Vehicle?, dateVisited: Date)
}
