/*
 * Stores vehicles by passing the list straight to the repository's storeVehicles, synchronously
 * and without filtering.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.domain.SerpRepository
import javax.inject.Inject

class StoreVehicleListUseCaseImpl @Inject constructor(
    private val serpRepository: SerpRepository
) : StoreVehicleListUseCase {

    override fun execute(vehicles: List<Vehicle>) {
        serpRepository.storeVehicles(vehicles)
    }
}
