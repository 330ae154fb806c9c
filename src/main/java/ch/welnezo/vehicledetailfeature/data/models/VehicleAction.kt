/*
 * A VehicleDetailItem pairing an integer id with a display label.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleAction(
    val id: Int,
    val label: String
) : VehicleDetailItem
