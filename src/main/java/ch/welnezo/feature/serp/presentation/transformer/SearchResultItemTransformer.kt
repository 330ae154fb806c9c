package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem

/**
 * Builds one result card from a vehicle; position is passed through unchanged.
 */
internal interface SearchResultItemTransformer {
    fun transform(
        vehicle: Vehicle,
        affordBigImage: Boolean,
        isFavoriteVehicle: Boolean,
        isVisited: Boolean,
        position: Int
    ): SearchResultItem
}
