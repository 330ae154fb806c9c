/*
 * Implements the light price-dropped list by forwarding skip and take to the traces repository and
 * returning its Single. Paging rules and empty-page handling are left entirely to the repository.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList
import io.reactivex.Single
import javax.inject.Inject

class GetLightPriceDroppedVehicleListUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : GetLightPriceDroppedVehicleListUseCase {
    override fun execute(skip: Int, take: Int): Single<LightVisitedVehicleList> {
        return tracesRepository.getLightPriceDroppedVehicleList(skip, take)
    }
}
