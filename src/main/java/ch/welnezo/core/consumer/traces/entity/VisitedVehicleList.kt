/*
 * Groups visited vehicles with their total count and a count of price-dropped ones.
 */
package ch.welnezo.core.consumer.traces.entity

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

class VisitedVehicleList(
    val total: Int,
    val totalPriceDroppedVehicles: Int,
    val vehicleList: List<Vehicle>
)
