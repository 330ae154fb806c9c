/*
 * Contract for storing a list of vehicles, with no result returned.
 */
package ch.welnezo.feature.serp.domain.usecase

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface StoreVehicleListUseCase {
    fun execute(vehicles: List<Vehicle>)
}
