/*
 * Implements VehicleResultListTransformer. It hands top-vehicle mapping to TopVehicleTransformer
 * unchanged and builds the no-result model from two localized strings.
 */
package ch.welnezo.welnezo.vehicleresult.list.transformers

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.vehicleresult.list.uimodels.NoVehicleResultUiModel

class VehicleResultListTransformerImpl(
    private val topVehicleTransformer: TopVehicleTransformer,
    private val localizationService: ILocalizationService
) : VehicleResultListTransformer {

    override fun transformTopVehicle(param: List<TopVehicle>): List<TopVehicleUiModel> {
        return topVehicleTransformer.transform(param)
    }

    override fun transformNoVehicleResultUiModel(): NoVehicleResultUiModel {
        // The title is read from the subtitle key. Both texts come from the list.noresult group
        // and are looked up again on every call, not cached.
        return NoVehicleResultUiModel(
            title = localizationService.localize("list.noresult.subtitle"),
            message = localizationService.localize("list.noresult.message")
        )
    }
}
