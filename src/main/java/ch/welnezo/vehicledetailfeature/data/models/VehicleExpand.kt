/*
 * Expandable entry that starts closed and has the same fields as VehicleEquipmentExpand, yet the
 * two types never compare equal.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleExpand(
    val id: Int,
    val tracking: String,
    val icon: Int,
    val label: String,
    val sublabel: String? = null,
    val isOpen: Boolean = false,
    val items: List<Any>
) : VehicleDetailItem, VehicleEquipmentItem
