/*
 * Pairs a list of light visited vehicles with an overall total count.
 */
package ch.welnezo.core.consumer.traces.entity

data class LightVisitedVehicleList(
    val vehicles: List<LightVisitedVehicle>,
    val total: Int
)
