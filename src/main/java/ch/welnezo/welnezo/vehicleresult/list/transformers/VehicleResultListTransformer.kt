/*
 * Declares how vehicle result list data becomes UI models: top vehicles and the placeholder shown
 * when nothing matches.
 */
package ch.welnezo.welnezo.vehicleresult.list.transformers

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel
import ch.welnezo.welnezo.vehicleresult.list.uimodels.NoVehicleResultUiModel

interface VehicleResultListTransformer {

    fun transformTopVehicle(param: List<TopVehicle>): List<TopVehicleUiModel>
    fun transformNoVehicleResultUiModel(): NoVehicleResultUiModel
}
