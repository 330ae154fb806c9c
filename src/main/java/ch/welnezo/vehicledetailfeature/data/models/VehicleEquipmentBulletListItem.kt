/*
 * Wraps one bullet string, and two items with the same value compare equal.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleEquipmentBulletListItem(val value: String)
