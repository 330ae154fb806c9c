/*
 * Same fields as VisitedVehicle without rawData, for lighter listings.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database.model

data class LightVisitedVehicleModel(
    val id: Int,
    val lastVisitTime: Long,
    val thumbnail: String,
    val hasPriceReduction: Boolean,
)
