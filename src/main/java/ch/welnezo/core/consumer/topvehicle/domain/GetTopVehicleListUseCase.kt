/*
 * Domain entry point that loads top vehicles for a screen type and filter query as one Single.
 */
package ch.welnezo.core.consumer.topvehicle.domain

import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import io.reactivex.Single

interface GetTopVehicleListUseCase {
    fun execute(screenType: ScreenType, queryString: String): Single<List<TopVehicle>>
}
