/*
 * Formats vehicle data for display: image URLs from host, size and path, whether the new flag is
 * still active, and the registration-date and mileage summary. Registration text prefers a
 * localized new label, then the year alone when the month is 0, else month and year.
 */
package ch.welnezo.vehicledetailfeature.utils

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.vehicle.isNewVehicle
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.common.S24Formatter
import java.util.Date
import java.util.Locale

object VehicleUtil {
    const val BIG_IMAGE_SIZE = "640x2048/3/90"
    const val MEDIUM_IMAGE_SIZE = "300x2048/3/90"

    const val BIGGEST_IMAGE_SIZE = "1024x2048/3/90"

    private const val IMAGE_URL_PATTERN = "%s/-/?%s/%s"

    /**
     * For example, host h, size MEDIUM_IMAGE_SIZE and path p give "h/-/?300x2048/3/90/p". A null
     * host or path is formatted as "null".
     */
    fun buildImageUrl(imageHost: String?, size: String, imageRelativePath: String?): String {
        return String.format(IMAGE_URL_PATTERN, imageHost, size, imageRelativePath)
    }

    fun isNewFlag(dateNewFlagExpires: Date?): Boolean {
        // The date is compared with the current time, so a past expiry or a null date means not
        // new.
        return dateNewFlagExpires != null && dateNewFlagExpires.after(Date())
    }

    fun getFormattedVehicleInfo(vehicle: Vehicle, localizationUseCase: LocalizationUseCase): String =
        if (vehicle.vehicleTypeId == 80) {
            formattedRegDate(vehicle, localizationUseCase)
        } else {
            String.format(
                "%s / %s",
                formattedRegDate(vehicle, localizationUseCase),
                getFormattedKm(vehicle)
            )
        }

    fun formattedRegDate(vehicle: Vehicle, localizationUseCase: LocalizationUseCase): String =
        if (vehicle.isNewVehicle()) {
            String.format("%s", localizationUseCase.localize("vehicle.properties.new"));
        } else if (vehicle.firstRegMonth == 0) {
            String.format(Locale.getDefault(), "%d", vehicle.firstRegYear)
        } else {
            // For example, month 3 and year 2015 give "03.2015".
            String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear)
        }

    private fun getFormattedKm(vehicle: Vehicle): String {
        return S24Formatter.formatInt(vehicle.km) + " km"
    }
}
