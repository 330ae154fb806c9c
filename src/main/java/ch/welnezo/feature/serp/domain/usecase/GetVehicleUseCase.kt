/*
 * Contract for a synchronous lookup of one vehicle by id, with a nullable result.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface GetVehicleUseCase {
    fun execute(vehicleId: Int): Vehicle?
}
