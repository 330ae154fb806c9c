/*
 * Room converter that stores a Date as epoch milliseconds and turns it back again, with null
 * passing through unchanged in both directions.
 */
package ch.welnezo.core.consumer.internal.db

import androidx.room.TypeConverter

import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(value) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
