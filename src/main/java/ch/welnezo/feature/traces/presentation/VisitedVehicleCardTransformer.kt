/*
 * Turns a vehicle into a visited-list card model, with the image size and favourite state decided
 * by the caller.
 */
package ch.welnezo.feature.traces.presentation

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel

interface VisitedVehicleCardTransformer {

    fun transform(
        vehicle: Vehicle,
        affordBigImage: Boolean,
        isFavoriteVehicle: Boolean
    ): TracesUiModel.VisitedVehicleCardItem
}
