/*
 * Holds the stored price-dropped vehicle count with its last modification time, plus column-name
 * constants matching each property.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database.model

data class PriceReduction(
    val id: Int = DEFAULT_ID,
    val priceDroppedVehicleCount: Int,
    val lastModifiedTime: Long,
) {
    companion object {
        const val TABLE_NAME = "PriceReduction"
        const val ID = "id"
        const val PRICE_DROPPED_VEHICLE_COUNT = "priceDroppedVehicleCount"
        const val LAST_MODIFIED_TIME = "lastModifiedTime"

        /**
         * Any PriceReduction built without an id gets 1.
         */
        private const val DEFAULT_ID = 1
    }
}
