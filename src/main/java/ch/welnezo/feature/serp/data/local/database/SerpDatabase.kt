/*
 * Defines the Room database that holds the vehicle cache table at schema version 1, and builds it
 * on the file serp.db.
 */
package ch.welnezo.feature.serp.data.local.database

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [VehicleModel::class], version = 1)
abstract class SerpDatabase : RoomDatabase() {
    /**
     * Room generates the body of this accessor.
     */
    abstract fun serpDao(): SerpDao

    companion object {
        private const val DB_NAME = "serp.db"

        /**
         * Each call builds a new database instance through Room's builder, with no options beyond
         * the name.
         */
        fun createSerpDatabase(application: Application): SerpDatabase {
            return Room.databaseBuilder(application, SerpDatabase::class.java, DB_NAME)
                .build()
        }
    }
}
