package ch.welnezo.core.consumer.traces.datasource.remote.api.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This class can be used as an adapter for UTC -> Date operations (GSON).
 *
 * If using "classic" Date() objects and GSON in general among other clients,
 * there might be confusions regarding the date-time format, especially when using
 * the toString method (above all in DEBUG mode) of the of'd objects, where dates can show something like:
 * Thu Sep 15 15:21:24 GMT+01:00 2011
 *
 * This will ensure the following format from a request:
 *  "2011-09-15T00:00:00.000Z"
 *
 * to
 * Object.date = "Thu Sep 15 00:03:32 GMT+02:00 2011"
 *
 * and vice-versa
 *
 * @param pattern a SimpleDateFormat pattern
 * @see com.google.gson.GsonBuilder.registerTypeAdapter
 */
public class CustomizableGsonUTCDateAdapter(
    pattern: String,
    locale: Locale = Locale.US,
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
) : JsonSerializer<Date>,
    JsonDeserializer<Date> {

    /**
     * One formatter is shared by every call, with the zone applied once here, so both directions
     * use the same pattern, locale and zone.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(pattern, locale).apply {
        this@apply.timeZone = timeZone
    }

    /**
     * SimpleDateFormat keeps mutable state while formatting or parsing, so serialize and
     * deserialize lock the same instance to keep concurrent Gson calls from corrupting it.
     */
    @Synchronized
    override fun serialize(
        date: Date,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    /**
     * Shares the lock taken by serialize, since both use the one formatter.
     */
    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date {
        return try {
            // A text that fails the pattern raises ParseException; a non-string element fails
            // inside asString before reaching the parser.
            dateFormat.parse(jsonElement.asString)!!
        } catch (e: ParseException) {
            // Rewrapped so Gson reports the failure as its own parse error.
            throw JsonParseException(e)
        }
    }
}
