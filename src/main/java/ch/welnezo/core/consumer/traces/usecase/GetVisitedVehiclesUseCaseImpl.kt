package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.TracesRepository
import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import io.reactivex.Single
import javax.inject.Inject

class GetVisitedVehiclesUseCaseImpl @Inject constructor(
    private val tracesRepository: TracesRepository
) : GetVisitedVehiclesUseCase {
    /**
     * Pure pass-through; an empty first page is a normal success here.
     */
    override fun execute(skip: Int, take: Int): Single<VisitedVehicleList> {
        return tracesRepository.getVisitedVehicles(skip, take)
    }
}
