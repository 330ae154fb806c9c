/*
 * Has the same fields and defaults as VehicleListItem, but as a separate Serializable type.
 */
package ch.welnezo.vehicledetailfeature.data.models

import java.io.Serializable

data class VehicleListItemStrike(
    val id: Int = 0,
    val label: String,
    val value: String,
    val isLink: Boolean = false
) : Serializable
