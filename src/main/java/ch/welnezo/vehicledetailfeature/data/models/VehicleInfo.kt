/*
 * Title and text pair that can serve as both a detail entry and an equipment entry.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleInfo(val title: String, val content: String) : VehicleDetailItem,
    VehicleEquipmentItem
