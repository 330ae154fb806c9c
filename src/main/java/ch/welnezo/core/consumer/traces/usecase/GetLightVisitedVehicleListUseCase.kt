/*
 * Contract for fetching one page of a LightVisitedVehicleList, chosen by skip and take.
 */
package ch.welnezo.core.consumer.traces.usecase

import ch.welnezo.core.consumer.traces.entity.LightVisitedVehicleList
import io.reactivex.Single

interface GetLightVisitedVehicleListUseCase {
    fun execute(skip: Int, take: Int): Single<LightVisitedVehicleList>
}
