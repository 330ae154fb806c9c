/*
 * Loads a page of vehicle results by handing filter, page and pageSize straight to the repository
 * and returning its Single, with no checks or changes of its own.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.feature.serp.domain.SerpRepository
import ch.welnezo.feature.serp.domain.SerpVehicleList
import io.reactivex.Single
import javax.inject.Inject

class GetVehicleResultUseCaseImpl @Inject constructor(
    private val serpRepository: SerpRepository
) : GetVehicleResultUseCase {

    override fun execute(filter: String, page: Int, pageSize: Int): Single<SerpVehicleList> {
        return serpRepository.loadVehicleResult(filter, page, pageSize)
    }
}
