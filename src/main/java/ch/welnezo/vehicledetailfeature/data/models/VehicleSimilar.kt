/*
 * Groups similar vehicles under a title, with link text and a flag for showing the link, as one
 * vehicle detail item.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleSimilar(
    val title: String,
    val listVehicles: List<VehicleSimilarItem>,
    val linkText: String,
    val isLinkDisplayed: Boolean,
) : VehicleDetailItem
