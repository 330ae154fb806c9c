/*
 * Domain contract read by the use case; it takes a screen type, not the API's numeric channel id.
 */
package ch.welnezo.core.consumer.topvehicle.domain

import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import io.reactivex.Single

interface TopVehicleRepository {
    fun getTopVehicles(screenType: ScreenType, queryString: String): Single<List<TopVehicle>>
}
