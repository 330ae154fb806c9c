/*
 * Fetches a page of price-dropped vehicles from the repository and adds one rule: an empty first
 * page is reported as an error rather than an empty result.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.entity.NoPriceReductionException
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import io.reactivex.Single
import javax.inject.Inject

class GetPriceDroppedVehiclesUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : GetPriceDroppedVehiclesUseCase {
    override fun execute(skip: Int, take: Int): Single<VisitedVehicleList> {
        return tracesRepository.getPriceDroppedVehicles(skip, take)
            .doOnSuccess { response ->
                // An empty first page means there are no price reductions at all
                if (skip == 0 && response.vehicleList.isEmpty()) {
                    // An exception thrown inside doOnSuccess turns the success into an error, so
                    // subscribers get NoPriceReductionException instead of an empty list. An empty
                    // page with skip > 0 still succeeds as an ordinary end of paging.
                    throw NoPriceReductionException()
                }
            }
    }
}
