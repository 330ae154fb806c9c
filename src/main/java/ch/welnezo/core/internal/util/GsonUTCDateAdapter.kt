/*
 * Gson adapter that writes and reads dates as UTC second-precision timestamps. For example, epoch
 * 0 is written as 1970-01-01T00:00:00Z, and milliseconds are dropped.
 */
package ch.welnezo.core.internal.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * The Z is a literal, so input ending in any other offset fails to parse.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    /**
     * SimpleDateFormat is not thread-safe, so both directions lock on this object around the
     * shared formatter.
     */
    private val locker = Any()

    init {
        // Without this line, the literal Z would be appended to local time.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun serialize(date: Date, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        synchronized(locker) {
            return JsonPrimitive(dateFormat.format(date))
        }
    }

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Date? {
        try {
            synchronized(locker) {
                return dateFormat.parse(jsonElement.asString)
            }
        } catch (e: ParseException) {
            // Wrapping the error as a JsonParseException lets Gson report a bad date as a JSON
            // error.
            throw JsonParseException(e)
        }
    }
}
