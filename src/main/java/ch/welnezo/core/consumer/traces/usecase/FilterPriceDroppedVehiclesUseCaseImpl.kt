/*
 * Implements the price-drop filter by handing the ids straight to the injected traces repository
 * and returning its Single. It adds no filtering, error mapping or threading of its own.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.TracesRepository
import io.reactivex.Single
import javax.inject.Inject

class FilterPriceDroppedVehiclesUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : FilterPriceDroppedVehiclesUseCase {
    override fun execute(
        visitedVehicleIds: List<Int>
    ): Single<List<Int>> {
        return tracesRepository.filterPriceDroppedVehicleIds(visitedVehicleIds)
    }
}
