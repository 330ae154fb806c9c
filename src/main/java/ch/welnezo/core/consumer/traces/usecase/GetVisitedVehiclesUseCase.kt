package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import io.reactivex.Single

/**
 * Pages through visited vehicles with full data using skip and take.
 */
interface GetVisitedVehiclesUseCase {
    fun execute(skip: Int, take: Int): Single<VisitedVehicleList>
}
