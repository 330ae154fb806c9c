/*
 * Records a vehicle visit by passing the device udid from IApplicationService, together with the
 * id, the optional vehicle and the visit date, to the repository. The udid is read on each call
 * rather than stored.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.services.IApplicationService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.traces.TracesRepository
import java.util.Date
import javax.inject.Inject

class MarkVehicleAsVisitedUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository,
    private val applicationService: IApplicationService
) : MarkVehicleAsVisitedUseCase {

    override suspend fun execute(vehicleId: Int, vehicle: Vehicle?, dateVisited: Date) {
        tracesRepository.addVisitedVehicle(applicationService.udid, vehicleId, vehicle, dateVisited)
    }

}
