/*
 * Wraps a single string value as one bullet list entry.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleBulletListItem(
    val value: String
)
