/*
 * Groups visited vehicle entries with a total count and a see-all button label.
 */
package ch.welnezo.welnezo.vehiclesearch.models

data class VisitedListUiModel(
    val vehicleList: List<VisitedVehicleUiModel>,
    val total: Int,
    val seeAllButton: String,
)
