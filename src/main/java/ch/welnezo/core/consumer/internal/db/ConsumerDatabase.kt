/*
 * Defines the Room database for visited vehicles, price reductions and search jobs, and builds it
 * through a companion factory. The factory registers the schema migrations, and Room applies them
 * in order from the stored version up to DATABASE_VERSION.
 */
package ch.welnezo.core.consumer.internal.db

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobLocalDataModel
import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobMetadata
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao
import ch.welnezo.core.consumer.traces.datasource.local.database.model.PriceReduction
import ch.welnezo.core.consumer.traces.datasource.local.database.model.VisitedVehicle

/**
 * Every class listed here becomes a table, and any change to these entities needs a version bump
 * and a matching migration.
 */
@Database(
    entities = [VisitedVehicle::class, PriceReduction::class, SearchJobLocalDataModel::class, SearchJobMetadata::class],
    version = DATABASE_VERSION,
)
/**
 * Lets Date fields be stored as Long columns.
 */
@TypeConverters(DateConverter::class)
internal abstract class ConsumerDatabase : RoomDatabase() {
    abstract fun tracesDao(): TracesDao

    abstract fun searchJobDao(): SearchJobDao

    companion object {
        /**
         * Room chains the migrations, so a version-1 file runs 1→2, 2→3 and then 3→4. If a stored
         * version has no path to DATABASE_VERSION, Room fails when the database is opened.
         */
        fun createConsumerDatabase(application: Application): ConsumerDatabase =
            Room.databaseBuilder(application, ConsumerDatabase::class.java, "consumer.db")
                .addMigrations(MIGRATION_1_TO_2)
                .addMigrations(MIGRATION_2_TO_3)
                .addMigrations(MIGRATION_3_TO_4)
                .build()

        private val MIGRATION_1_TO_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // "if not exists" leaves an existing VisitedVehicle table unchanged.
                database.execSQL("create table if not exists VisitedVehicle (id integer primary key not null, lastVisitTime integer not null)")
            }
        }

        private val MIGRATION_2_TO_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // New NOT NULL columns need a default so that existing rows can be filled, and
                // here they get an empty string.
                database.execSQL("alter table VisitedVehicle add column rawData text not null default ''")
                database.execSQL("alter table VisitedVehicle add column thumbnail text not null default ''")
                // Keeps only the 300 newest visits by lastVisitTime, so a table of 350 rows loses
                // its 50 oldest.
                database.execSQL("delete from VisitedVehicle where id not in (select id from VisitedVehicle order by lastVisitTime desc limit 300)")
            }
        }

        private val MIGRATION_3_TO_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column defaults of 0 apply to rows inserted without those values.
                database.execSQL("create table if not exists PriceReduction(id integer primary key not null, priceDroppedVehicleCount integer not null default 0, lastModifiedTime integer not null default 0)")
                // Existing visits get 0 in the new column.
                database.execSQL("alter table VisitedVehicle add column hasPriceReduction integer not null default 0")
            }
        }
    }
}
