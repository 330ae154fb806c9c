/*
 * Pairs a label with an icon stored as an Int.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleProperty(
    val icon: Int,
    val label: String
)
