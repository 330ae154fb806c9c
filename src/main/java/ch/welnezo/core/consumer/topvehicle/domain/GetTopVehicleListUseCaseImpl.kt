/*
 * Forwards each call straight to the repository with the same screen type and query. It adds no
 * mapping, caching or error handling of its own.
 */
package ch.welnezo.core.consumer.topvehicle.domain

import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.consumer.topvehicle.data.TopVehicle
import io.reactivex.Single
import javax.inject.Inject

class GetTopVehicleListUseCaseImpl @Inject constructor(
    private val topVehicleRepository: TopVehicleRepository
) : GetTopVehicleListUseCase {

    override fun execute(screenType: ScreenType, queryString: String): Single<List<TopVehicle>> =
        topVehicleRepository.getTopVehicles(screenType, queryString)
}
