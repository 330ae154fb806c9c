/*
 * Holds a top vehicle for callers: the source vehicle with its slot, logo, thumbnail URL, price
 * and index.
 */
package ch.welnezo.core.consumer.topvehicle.data

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class TopVehicle (
        val id: Int,
        val logo: String?,
        val thumbnail: String?,
        val price: Double,
        val slotId: Int,
        val promotionType: Int,
        val vehicle: Vehicle,
        val index: Int
)
