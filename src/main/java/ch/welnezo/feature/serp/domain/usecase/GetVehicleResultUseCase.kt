/*
 * Contract for loading one page of vehicle results for a filter string.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.feature.serp.domain.SerpVehicleList
import io.reactivex.Single

interface GetVehicleResultUseCase {
    fun execute(filter: String, page: Int, pageSize: Int): Single<SerpVehicleList>
}
