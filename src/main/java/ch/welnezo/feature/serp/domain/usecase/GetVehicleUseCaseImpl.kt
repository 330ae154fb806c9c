/*
 * Looks up a vehicle by id synchronously through the repository and passes a null result on as it
 * comes.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.domain.SerpRepository
import javax.inject.Inject

class GetVehicleUseCaseImpl @Inject constructor(
    private val serpRepository: SerpRepository
) : GetVehicleUseCase {

    override fun execute(vehicleId: Int): Vehicle? {
        return serpRepository.getVehicle(vehicleId)
    }
}
