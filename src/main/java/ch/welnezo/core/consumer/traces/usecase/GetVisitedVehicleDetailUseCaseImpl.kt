/*
 * Coroutine lookup of a visited vehicle by id. It returns the repository's Resource as is, so
 * success and error both reach the caller without mapping.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.Resource
import ch.welnezo.core.consumer.traces.TracesRepository
import javax.inject.Inject

class GetVisitedVehicleDetailUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : GetVisitedVehicleDetailUseCase {

    override suspend fun execute(vehicleId: Int): Resource<Vehicle> = tracesRepository.getVisitedVehicleDetail(vehicleId)

}
