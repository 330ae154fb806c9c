/*
 * Turns visit data into stored strings: a Date becomes UTC timestamp text, and a vehicle becomes
 * the medium-size URL of its first image. The class holds no state.
 */
package ch.welnezo.core.consumer.traces

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.vehicle.VehicleUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class TracesDataTransformerImpl @Inject constructor() : TracesDataTransformer {

    /**
     * UTC with milliseconds, e.g. 2020-01-31T08:15:00.123Z.
     */
    override fun transformIso8601Timestamp(visitTime: Date): String =
        SimpleDateFormat(ISO_8601_PATTERN, Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(visitTime)

    /**
     * The first image in the medium size, or an empty string when the vehicle has no image.
     */
    override fun transformVehicleThumbnail(vehicle: Vehicle): String {
        // Any missing piece (images, host or first relative path) returns an empty string instead
        // of a partial URL. An empty path list also ends here, through firstOrNull.
        val images = vehicle.images ?: return ""
        val host = images.host ?: return ""
        val relativePath = images.relativePaths?.firstOrNull() ?: return ""
        return VehicleUtil.buildImageUrl(host, relativePath, VehicleUtil.MEDIUM_IMAGE_SIZE)
    }

    companion object {
        /**
         * Z is a quoted literal, not a zone pattern, so the text is correct only because the
         * formatter's zone is set to UTC.
         */
        private const val ISO_8601_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
