/*
 * Room entity for one cached vehicle: its integer id is the primary key, and its whole serialized
 * form is stored as text.
 */
package ch.welnezo.feature.serp.data.local.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = VehicleModel.TABLE_NAME)
data class VehicleModel(
    @PrimaryKey
    @ColumnInfo(name = ID)
    val id: Int,
    @ColumnInfo(name = RAW_DATA)
    val rawData: String
) {
    /**
     * The table and column names are constants, so the DAO queries can use the same names.
     */
    companion object {
        const val TABLE_NAME = "Vehicle"
        const val ID = "id"
        const val RAW_DATA = "rawData"
    }
}
