/*
 * Immutable serializable pair of an availability value and its tooltip.
 */
package ch.welnezo.welnezo.shared.vehicle.models

import java.io.Serializable

data class DealerAvailability(
    val value: String,
    val toolTip: String
) : Serializable
