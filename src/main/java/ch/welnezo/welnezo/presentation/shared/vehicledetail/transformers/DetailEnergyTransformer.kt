/*
 * Contract for turning a vehicle into the list of energy-data rows shown on its detail screen.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface DetailEnergyTransformer {

    fun transformEnergy(vehicle: Vehicle): List<VehicleDetailUiModel.Item>
}
