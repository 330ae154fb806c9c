/*
 * Wraps a list of VehicleProperty entries as a single VehicleDetailItem.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleProperties(
    val items: List<VehicleProperty>
) : VehicleDetailItem
