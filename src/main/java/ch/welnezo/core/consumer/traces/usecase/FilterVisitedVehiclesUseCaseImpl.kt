/*
 * Implements the visited-vehicle filter by passing the ids to the injected traces repository and
 * returning its Single. It adds no logic, error handling or scheduling of its own.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.TracesRepository
import io.reactivex.Single
import javax.inject.Inject

class FilterVisitedVehiclesUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : FilterVisitedVehiclesUseCase {
    override fun execute(
        vehicleIds: List<Int>
    ): Single<List<Int>> {
        return tracesRepository.filterVisitedVehicleIds(vehicleIds)
    }
}
