/*
 * Formats a Date as a GMT timestamp. Locale.US fixes the day and month names in English, and each
 * call builds its own formatter.
 */
package ch.welnezo.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Synchronized
fun Date.toGmtDateTime(): String {
    val dateTimeFormatter = SimpleDateFormat("EEE',' dd MMM yyyy HH':'mm':'ss 'GMT'", Locale.US)
    dateTimeFormatter.timeZone = TimeZone.getTimeZone("GMT")
    return dateTimeFormatter.format(this)
}
