/*
 * Turns a vehicle into display strings for its map info: formatted prices, a thumbnail URL, a
 * new-vehicle label and a summary line. Every value is computed once in the constructor.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.uimodels

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.S24Formatter
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.services.VehicleUtil
import ch.welnezo.core.consumer.vehicle.isNewVehicle
import ch.welnezo.core.consumer.vehicle.isTrailer

import java.util.Date
import java.util.Locale

class VehicleInfoUiModel(vehicle: Vehicle, localizationService: ILocalizationService) {
    val id = vehicle.id
    val typeNameFull = vehicle.typeNameFull ?: ""
    /**
     * True only while the expiry date lies in the future; a missing date gives false.
     */
    val isNewFlagExpires = vehicle.dateNewFlagExpires?.after(Date()) ?: false
    val price: String = S24Formatter.formatPrice(vehicle.price)
    val newVehicleLabel = " " + localizationService.localize("matches.new")
    val thumbnail: String?
    val priceOriginal: String?
    val vehicleInfo: String

    init {
        val host = vehicle.images?.host
        val relativePaths = vehicle.images?.relativePaths

        // Uses only the first image path; a missing host, missing paths or an empty list give no
        // thumbnail.
        thumbnail =
                if (host != null && relativePaths != null && relativePaths.isNotEmpty())
                    VehicleUtil.buildImageUrl(host, relativePaths[0], "300x2048/3/90")
                else null

        // A zero or negative original price yields null.
        priceOriginal =
                if (vehicle.priceOriginal > 0) S24Formatter.formatPrice(vehicle.priceOriginal)
                else null

        // New vehicles get a localized word. A month of 0 gives the year alone, for example 2015.
        // Otherwise the month is zero-padded, so month 3 of 2015 gives 03.2015.
        val firstRegistration =
                when {
                    vehicle.isNewVehicle() -> localizationService.localize("vehicle.properties.new")
                    vehicle.firstRegMonth == 0 -> String.format(Locale.getDefault(), "%d", vehicle.firstRegYear)
                    else -> String.format(Locale.getDefault(), "%02d.%d", vehicle.firstRegMonth, vehicle.firstRegYear)
                }

        // Trailers show only the registration, while other vehicles add their mileage, for example
        // 03.2015 / formatted km km.
        vehicleInfo =
                if (vehicle.getVehicleType().isTrailer()) firstRegistration
                else firstRegistration + " / " + S24Formatter.formatInt(vehicle.km) + " km"
    }
}
