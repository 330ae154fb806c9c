/*
 * Holds one stored visited vehicle: its id, last visit time, raw data, thumbnail and
 * price-reduction flag.
 */
package ch.welnezo.core.consumer.traces.datasource.local.database.model

data class VisitedVehicle(
    val id: Int,
    val lastVisitTime: Long,
    val rawData: String,
    val thumbnail: String,
    val hasPriceReduction: Boolean,
) {
    companion object {
        const val TABLE_NAME = "VisitedVehicle"

        /**
         * Each constant's string equals its property's name.
         */
        const val ID = "id"
        const val LAST_VISIT_TIME = "lastVisitTime"
        const val RAW_DATA = "rawData"
        const val THUMBNAIL = "thumbnail"
        const val HAS_PRICE_REDUCTION = "hasPriceReduction"
    }
}
