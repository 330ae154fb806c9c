/*
 * Builds visited-list cards by combining vehicle fields with localized labels and formatted
 * prices. transform fills the card positionally and hands image URLs, registration date and
 * mileage to private helpers. Every card it builds is marked as visited, and the image size
 * follows the big-image flag.
 */
package ch.welnezo.feature.traces.presentation

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.ConditionType
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.traces.view.uimodel.TracesUiModel
import ch.welnezo.shared.services.S24Formatter
import ch.scout24.components.gallery.GalleryImage

import java.util.Locale

import javax.inject.Inject

class VisitedVehicleCardTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) : VisitedVehicleCardTransformer {

    /**
     * Arguments are positional, so their order must match the card constructor. The original price
     * shows only above 0.01, and the battery price shows only when it is positive. The {0} in the
     * battery label is replaced by the formatted rent price. A missing logo gives an empty URL and
     * hides the logo. Trailers get an empty mileage, and its visibility flag is set to false.
     */
    override fun transform(
        vehicle: Vehicle,
        affordBigImage: Boolean,
        isFavoriteVehicle: Boolean
    ) = TracesUiModel.VisitedVehicleCardItem(
        isFavoriteVehicle,
        vehicle.id,
        vehicle.typeNameFull,
        getImages(vehicle, if (affordBigImage) BIG_IMAGE_SIZE else MEDIUM_IMAGE_SIZE),
        localizationUseCase.localize("visitedVehicles.noImage.description"),
        S24Formatter.formatPrice(vehicle.price),
        S24Formatter.formatPrice(vehicle.priceOriginal),
        vehicle.priceOriginal > 0.01,
        vehicle.batteryRentPrice > 0,
        localizationUseCase.localize("visitedVehicles.vehicle.electro.battery.price")
            .replace("{0}", S24Formatter.formatPrice(vehicle.batteryRentPrice)),
        vehicle.qualiLogo?.imageUrl.orEmpty(),
        vehicle.qualiLogo != null,
        getFormattedRegDate(vehicle),
        if (vehicle.vehicleTypeId == VehicleType.Trailer.id) "" else getFormattedKm(vehicle),
        vehicle.vehicleTypeId != VehicleType.Trailer.id,
        vehicle.dateTopListing != null,
        isVisited = true,
        visitedLabel = localizationUseCase.localize("vehicle.visited.label"),
        hasPriceReduction = vehicle.hasPriceReduction,
        priceReductionLabel = localizationUseCase.localize("vehicle.visited.priceReduction.label")
    )

    /**
     * Builds one URL per relative path as host/-/?size/path; when there are no images or no paths,
     * the gallery is empty.
     */
    private fun getImages(vehicle: Vehicle, imageSize: String): List<GalleryImage> =
        vehicle.images?.relativePaths?.let { paths ->
            paths.map { path -> GalleryImage(String.format(IMAGE_URL_PATTERN, vehicle.images?.host, imageSize, path)) }
        } ?: emptyList()

    /**
     * New vehicles get a localized label instead of a registration date, whatever month and year
     * they carry.
     */
    private fun getFormattedRegDate(car: Vehicle): String = when {
        car.conditionTypeId == ConditionType.NewVehicle.id ->
            localizationUseCase.localize("visitedVehicles.vehicle.properties.new")
        // A month of 0 prints only the year, e.g. 2019; otherwise the month is zero-padded, so
        // month 3 of 2019 gives 03.2019.
        car.firstRegMonth == 0 -> String.format(Locale.getDefault(), "%d", car.firstRegYear)
        else -> String.format(Locale.getDefault(), "%02d.%d", car.firstRegMonth, car.firstRegYear)
    }

    /**
     * Adds a km suffix to the formatted mileage value.
     */
    private fun getFormattedKm(car: Vehicle) = S24Formatter.formatInt(car.km, null, " km")

    companion object {

        // Filled in order with host, image size and relative path.
        private const val IMAGE_URL_PATTERN = "%s/-/?%s/%s"
        private const val BIG_IMAGE_SIZE = "640x2048/3/90"
        private const val MEDIUM_IMAGE_SIZE = "300x2048/3/90"
    }
}
