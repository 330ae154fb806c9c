/*
 * Data class that implements the shared VisitedVehicleItem interface with a vehicle id, a
 * thumbnail string and a price-reduction flag.
 */
package ch.welnezo.welnezo.vehiclesearch.models

import ch.welnezo.shared.uimodel.VisitedVehicleItem

data class VisitedVehicleUiModel(
    override val vehicleId: Int,
    override val thumbnail: String,
    override val showPriceReductionIndicator: Boolean,
) : VisitedVehicleItem
