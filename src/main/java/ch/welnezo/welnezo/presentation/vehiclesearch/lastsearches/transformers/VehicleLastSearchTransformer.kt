/*
 * Declares the mapping from stored last vehicle searches to UI models, given the set of query
 * strings currently being processed, plus the model shown for an empty list.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers

import ch.welnezo.welnezo.domain.vehiclesearches.models.VehicleLastSearch
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchEmptyUiModel
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels.VehicleLastSearchUiModel

interface VehicleLastSearchTransformer {
    fun transform(lastSearches: List<VehicleLastSearch>, processingQueryStrings: Set<String>): List<VehicleLastSearchUiModel>
    fun transformEmptyUiModel(): VehicleLastSearchEmptyUiModel
}
