/*
 * Room queries for the vehicle cache table: fetch one row by id, insert a list, and delete every
 * row. Inserting a vehicle whose id already exists replaces the old row.
 */
package ch.welnezo.feature.serp.data.local.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SerpDao {
    /**
     * The return type is nullable, so Room returns null when no row matches.
     */
    @Query("SELECT * FROM ${VehicleModel.TABLE_NAME} WHERE ${VehicleModel.ID} = (:vehicleId)")
    fun getVehicle(vehicleId: Int): VehicleModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVehicles(vehicleModels: List<VehicleModel>)

    /**
     * Returns the count of rows removed.
     */
    @Query("DELETE FROM ${VehicleModel.TABLE_NAME}")
    fun deleteAllVehicles(): Int
}
