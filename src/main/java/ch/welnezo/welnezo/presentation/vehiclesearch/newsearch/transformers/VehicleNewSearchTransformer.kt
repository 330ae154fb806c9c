/*
 * Declares the two conversions the new-search screen uses: top-vehicle domain items into their UI
 * models, and a list of make/model selections into one SearchMakeModelUiModel.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.uimodels.SearchMakeModelUiModel
import ch.welnezo.welnezo.vehiclesearch.models.SearchMakeModel

interface VehicleNewSearchTransformer {
    fun transformTopVehicle(param: List<TopVehicle>): List<TopVehicleUiModel>
    fun transformMakeModels(makeModels: List<SearchMakeModel>): SearchMakeModelUiModel
}
