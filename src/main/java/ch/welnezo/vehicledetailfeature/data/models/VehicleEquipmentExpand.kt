/*
 * Expandable entry with an icon, a label and untyped children that starts closed, and it counts as
 * both a detail item and an equipment item.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleEquipmentExpand(
    val id: Int,
    val tracking: String,
    val icon: Int,
    val label: String,
    val sublabel: String? = null,
    val isOpen: Boolean = false,
    val items: List<Any>
) : VehicleDetailItem, VehicleEquipmentItem
