/*
 * Builds the card model for one vehicle in the search results list. The public transform passes
 * its arguments unchanged to a private builder. The builder picks an image size, turns the
 * vehicle's relative image paths into full URLs, formats prices, the registration date and
 * mileage, and fills in localized labels. The card's flags come from the vehicle: an original
 * price above 0.01 or a positive battery rent price turns on that price line, and a quality logo
 * or top listing date sets its flag. Trailers get no mileage, and the position is copied as is
 * into the card.
 */
package ch.welnezo.feature.serp.presentation.transformer

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.serp.view.uimodel.S24Formatter
import ch.welnezo.feature.serp.view.uimodel.SearchResultItem
import ch.scout24.components.gallery.GalleryImage

import java.util.Locale

import javax.inject.Inject

internal class SearchResultItemTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : SearchResultItemTransformer {

    override fun transform(
        vehicle: Vehicle,
        affordBigImage: Boolean,
        isFavoriteVehicle: Boolean,
        isVisited: Boolean,
        position: Int
    ): SearchResultItem {
        return transformToDisplayableVehicle(
            vehicle,
            affordBigImage,
            isFavoriteVehicle,
            isVisited,
            position
        )
    }

    private fun transformToDisplayableVehicle(
        vehicle: Vehicle,
        affordBigImage: Boolean,
        isFavoriteVehicle: Boolean,
        isVisited: Boolean,
        position: Int
    ): SearchResultItem {
        // The size string is inserted into each image URL, so the big image flag changes every URL
        // in imageList.
        val imageSize = if (affordBigImage) BIG_IMAGE_SIZE else MEDIUM_IMAGE_SIZE
        // Trailers are found by comparing the type id with VehicleType.Trailer's id; for them the
        // mileage text is empty and hasKilometers is false.
        val isTrailer = vehicle.vehicleTypeId == VehicleType.Trailer.id

        // The battery label is a localized template whose {0} placeholder is replaced with the
        // formatted rent price. A missing quality logo gives an empty image URL rather than null.
        return SearchResultItem.VehicleResultCardItem(
            isFavoriteVehicle,
            vehicle.id,
            vehicle.typeNameFull,
            imageList = getImages(vehicle, imageSize).map { GalleryImage(it) },
            noImageLabel = localizationUseCase.localize("serp.noImage.description"),
            formattedPrice = S24Formatter.formatPrice(vehicle.price),
            formattedPriceOriginal = S24Formatter.formatPrice(vehicle.priceOriginal),
            hasOriginalPrice = vehicle.priceOriginal > 0.01,
            hasBatteryPrice = vehicle.batteryRentPrice > 0.0,
            formattedBatteryPrice = localizationUseCase.localize("serp.vehicle.electro.battery.price")
                .replace("{0}", S24Formatter.formatPrice(vehicle.batteryRentPrice))
                .format(),
            hasQualiLogo = vehicle.qualiLogo != null,
            qualiLogoImageUrl = vehicle.qualiLogo?.imageUrl ?: "",
            formattedRegDate = vehicle.getFormattedRegDate(),
            formattedKilometers = if (isTrailer) "" else vehicle.getFormattedKm(),
            hasKilometers = !isTrailer,
            isTopListing = vehicle.dateTopListing != null,
            isVisited = isVisited,
            visitedLabel = localizationUseCase.localize("vehicle.visited.label"),
            hasPriceReduction = vehicle.hasPriceReduction,
            priceReductionLabel = localizationUseCase
                .localize("vehicle.visited.priceReduction.label"),
            vehiclePosition = position
        )
    }

    private fun getImages(vehicle: Vehicle, imageSize: String): List<String> {
        val imageUrls = ArrayList<String>()

        // A vehicle with no images or no relative paths yields an empty list, and imageList on the
        // card is empty.
        vehicle.images?.relativePaths?.forEach {
            // Each URL is the host, a fixed separator, the size and the path: host "h", the big
            // size and path "p" give "h/-/?640x2048/3/90/p".
            imageUrls.add(IMAGE_URL_PATTERN.format(vehicle.images.host, imageSize, it))
        }

        return imageUrls
    }

    private fun Vehicle.getFormattedRegDate(): String {
        return when {
            // Condition type 47 is shown with the "new" label
            conditionTypeId == 47 -> {
                localizationUseCase.localize("serp.vehicle.properties.new")
            }
            // When the month is 0, only the year is printed; for example, year 2015 gives "2015".
            firstRegMonth == 0 -> {
                String.format(Locale.getDefault(), "%d", firstRegYear)
            }
            else -> {
                // Otherwise the month is zero-padded to two digits before the year; for example,
                // month 3 and year 2015 give "03.2015".
                String.format(
                    Locale.getDefault(),
                    "%02d.%d",
                    firstRegMonth,
                    firstRegYear
                )
            }
        }
    }

    private fun Vehicle.getFormattedKm(): String {
        return S24Formatter.formatInt(km, null, " km")
    }

    /**
     * The URL pattern takes the host, the size and the relative path in that order, matching the
     * arguments in getImages.
     */
    companion object {
        private const val BIG_IMAGE_SIZE = "640x2048/3/90"
        private const val MEDIUM_IMAGE_SIZE = "300x2048/3/90"
        private const val IMAGE_URL_PATTERN = "%s/-/?%s/%s"
    }
}
