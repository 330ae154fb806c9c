/*
 * Holds a label, a title and an image URL, all as required strings.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleQualiLogoTitle(
    val label: String,
    val title: String,
    val imageUrl: String
)
