/*
 * Sealed marker for equipment entries, so every implementer must share this package and module.
 */
package ch.welnezo.vehicledetailfeature.data.models

sealed interface VehicleEquipmentItem
