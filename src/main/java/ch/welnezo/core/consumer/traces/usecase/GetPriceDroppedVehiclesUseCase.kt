/*
 * Contract for fetching one page of a VisitedVehicleList, chosen by skip and take.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.entity.VisitedVehicleList
import io.reactivex.Single

interface GetPriceDroppedVehiclesUseCase {
    fun execute(skip: Int, take: Int): Single<VisitedVehicleList>
}
