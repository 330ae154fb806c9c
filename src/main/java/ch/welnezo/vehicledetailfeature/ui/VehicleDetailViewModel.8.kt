package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.vehicle.models.BusinessHour
import ch.welnezo.welnezo.shared.vehicle.models.Seller
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.welnezo.shared.vehiclefavorite.models.FinancialType
import ch.welnezo.core.consumer.vehicle.fuelType
import ch.welnezo.core.entities.vehicle.FuelType
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.data.models.ErrorInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.welnezo.vehicledetailfeature.data.models.VehicleSummary
import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel
import ch.welnezo.vehicledetailfeature.utils.VehicleUtil
import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.gallery.Gallery360
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.gallery.GalleryImage
import ch.scout24.components.gallery.GalleryVideo
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal const val LAYOUT_TYPE = "640x2048/3/90"
internal const val MIN_RATING = 3

class VehicleDetailViewModel(
    private val translation: VehicleDetailTranslator,
    private val localizationUseCase: LocalizationUseCase,
) : ViewModel() {

    lateinit var vehicle: Vehicle

    private val _onError = MutableLiveData<ErrorInformation>()

    private val _galleryEmptyValue = MutableLiveData<String>()

    private val _setGalleryContent = MutableLiveData<List<GalleryContent>>()

    private val _isGalleryEmpty = MutableLiveData<Boolean>()

    private val minValue = 0.0f
    /**
     * Rows are typed Any because the adapter list mixes subtitles, list items and plain strings.
     */
    private fun infoAboutElectro(vehicle: Vehicle): ArrayList<Any> {
        val itemsList: ArrayList<Any> = ArrayList()

        itemsList.add(
            VehicleListItem(
                0,
                label = translation.labelBatteryRangeElectro(),
                value = if (vehicle.batteryRange > 0) {
                    translation.unitKm(S24Formatter.format(vehicle.batteryRange))
                } else {
                    translation.notAvailable()
                },
            ),
        )

        itemsList.add(
            VehicleListItem(
                0,
                label = translation.labelBatteryCapacity(),
                value = if (vehicle.batteryCapacity > 0) {
                    translation.unitKwH(S24Formatter.format(vehicle.batteryCapacity))
                } else {
                    translation.notAvailable()
                },
            ),
        )

        return itemsList
    }

    private fun infoAboutHybridElectro(vehicle: Vehicle): ArrayList<Any> {
        val itemsList: ArrayList<Any> = ArrayList()

        itemsList.add(VehicleSubtitle(translation.titleHybridElectro()))

        itemsList.add(
            VehicleListItem(
                0,
                label = translation.labelHPElectro(),
                value = translation.valueHP(S24Formatter.format(vehicle.hpElectro)),
            ),
        )

        itemsList.add(
            VehicleListItem(
                0,
                label = translation.labelHPCombustionEngine(),
                value = translation.valueHP(S24Formatter.format(vehicle.hpCombustionEngine)),
            ),
        )

        itemsList.addAll(infoAboutElectro(vehicle))
        // The trailing plain string is appended after the electric rows as a footnote for hybrids.
        itemsList.add(translation.descriptionHybridAdditionalInfo())

        return itemsList
    }

    private fun isFuelTypeALink(vehicle: Vehicle): Boolean {
        // True for pure electric and every hybrid petrol or diesel electric variant; all other
        // fuel types return false.
        return vehicle.fuelType == FuelType.Electro ||
            vehicle.fuelType == FuelType.FullHybridPetrolElectro ||
            vehicle.fuelType == FuelType.FullHybridDieselElectro ||
            vehicle.fuelType == FuelType.MildHybridPetrolElectro ||
            vehicle.fuelType == FuelType.MildHybridDieselElectro ||
            vehicle.fuelType == FuelType.PlugInHybridPetrolElectro ||
            vehicle.fuelType == FuelType.PlugInHybridDieselElectro
    }

    private fun financialText(financial: Financial?): String? {
        financial?.let {
            return it.text
        }
        return null
    }

    /**
     * Returns mixed rows per business hour block: an optional subtitle, one row per titled day,
     * then an optional message string.
     */
    private fun sellerOpeningHours(businessHours: List<BusinessHour>): ArrayList<Any> {
        val itemsList: ArrayList<Any> = ArrayList()
        for (businessHour in businessHours) {
            businessHour.type?.let {
                itemsList.add(VehicleSubtitle(it))
            }
            businessHour.days?.let { days ->
                for (day in days) {
                    day.title?.let { title ->
                        val value = StringBuilder()
                        day.morning?.let { morning ->
                            value.append(morning)
                        }
                        // A line break is added only when both morning and afternoon exist, so a
                        // single half-day shows without a stray newline.
                        if (value.isNotEmpty()) {
                            day.afternoon?.let { afternoon ->
                                value.append("\n")
                            }
                        }
                        day.afternoon?.let { afternoon ->
                            value.append(afternoon)
                        }
                        // A day with no title is skipped entirely, while a titled day with no
                        // hours still gets a row with an empty value.
                        itemsList.add(VehicleListItem(label = title, value = value.toString()))
                    }
                }
            }
            businessHour.message?.let {
                itemsList.add(it)
            }
        }
        return itemsList
    }

    private suspend fun manageGallery(vehicle: Vehicle) {
        // The LiveData values are assigned directly, which must happen on the main thread, so the
        // whole block is switched to Dispatchers.Main.
        withContext(Dispatchers.Main) {
            val images = vehicle.images
            val video = vehicle.videos
            val imageList = images?.relativePaths
            val threeSixtyImage = images?.threeSixtyImage
            val businessImageRelativePath = images?.businessImageRelativePath
            // Empty when there are no images, videos, 360 images or business image to show
            val isEmpty = when {
                imageList?.isNotEmpty() ?: false -> false
                video?.isNotEmpty() ?: false -> false
                (threeSixtyImage?.numberOfImages ?: 0) != 0 -> false
                (images?.businessImageRelativePath ?: null) != null -> businessImageRelativePath == null || businessImageRelativePath.isEmpty()
                else -> true
            }

            // The empty flag is posted before the text or content, so an observer of it sees the
            // new state first.
            _isGalleryEmpty.value = isEmpty
            if (isEmpty) {
                _galleryEmptyValue.value = translation.imagesEmpty()
            } else {
                // Media order is fixed: images, then videos, then the 360 view, then the business
                // image last.
                val mediaList = mutableListOf<GalleryContent>()
                imageList?.forEach {
                    val imageUrl = VehicleUtil.buildImageUrl(images?.host, LAYOUT_TYPE, it)
                    mediaList.add(GalleryImage(imageUrl))
                }
                video?.forEach {
                    // Videos missing an id or thumbnail are skipped instead of failing the whole
                    // gallery.
                    if (it.videoId != null && it.thumbnail != null) {
                        mediaList.add(GalleryVideo(it.videoId, it.thumbnail))
                    }
                }
                // A 360 entry is added only when it has a relative path, a positive frame count
                // and a host; otherwise it is dropped even though isEmpty may have been false
                // because of it.
                if (threeSixtyImage != null && threeSixtyImage.relativePath != null) {
                    if (threeSixtyImage.numberOfImages > 0) {
                        var view360Url: String
                        if (images?.host != null) {
                            // The preview URL points at frame 1, zero-padded to three digits, so a
                            // relativePath of "a/b_" gives "host/-/?640x2048/3/90/a/b_001.jpg".
                            // Locale.US keeps the digits ASCII whatever the device locale.
                            view360Url = String.format(
                                Locale.US,
                                "%s/-/?%s/%s%03d.jpg",
                                images?.host,
                                LAYOUT_TYPE,
                                threeSixtyImage.relativePath,
                                1,
                            )

                            // The host was checked non-null just above, so the empty fallback is
                            // never used here.
                            val host = images?.host ?: ""
                            val twoSixtyImage = threeSixtyImage.relativePath
                            val galleryContent = Gallery360(
                                view360Url,
                                translation.label360View(),
                                translation.labelDownloading(),
                                threeSixtyImage.numberOfImages,
                                LAYOUT_TYPE,
                                host,
                                twoSixtyImage,
                                translation.labelInternalError(),
                                translation.labelOk(),
                            )
                            mediaList.add(galleryContent)
                        }
                    }
                }

                if (!businessImageRelativePath.isNullOrEmpty()) {
                    val imageUrl = VehicleUtil.buildImageUrl(images?.host, LAYOUT_TYPE, businessImageRelativePath)
                    mediaList.add(GalleryImage(imageUrl))
                }

                _setGalleryContent.value = mediaList
            }
        }
    }

    private fun vehicleSummary(vehicle: Vehicle, financial: Financial?): VehicleSummary {
        // Battery rent appears only for a strictly positive price; zero gives null so the row can
        // be hidden.
        val batteryRent = if (vehicle.batteryRentPrice.isNotNull() && vehicle.batteryRentPrice > minValue) {
            translation.batteryMonthlyRent(S24Formatter.formatPrice(vehicle.batteryRentPrice))
        } else {
            null
        }

        var sellerTitle: String? = vehicle.seller?.name
        // Seller type 1 shows the company name instead of the person's name, and may be null even
        // when name is set.
        if (vehicle.seller?.sellerTypeId == 1) {
            sellerTitle = vehicle.seller?.companyName
        }

        val leasing = vehicle.leasingDealer?.let {
            // Leasing text is shown only for type ids 2 or 3 with a positive monthly payment; any
            // other leasing dealer yields null.
            if (vehicle.leasingDealer!!.monthlyPayment > 0 &&
                (vehicle.leasingDealer!!.typeId == 2 || vehicle.leasingDealer!!.typeId == 3)
            ) {
                translation.leasingMonthly(S24Formatter.formatPrice(vehicle.leasingDealer!!.monthlyPayment))
            } else {
                null
            }
        }

        return VehicleSummary(
            title = sellerTitle,
            zip = vehicle.seller?.zip,
            city = vehicle.seller?.city,
            price = vehicle.price.toDouble(),
            priceOriginal = vehicle.priceOriginal.toDouble(),
            qualiLogo = vehicle.qualiLogo,
            batteryRent = batteryRent,
            leasing = leasing,
            showTrusted = if (vehicle.seller != null) {
                // Requires strictly more than MIN_RATING ratings, so exactly 3 ratings does not
                // show the badge.
                vehicle.seller!!.isRatingVisible && vehicle.seller!!.numberOfRatings > MIN_RATING
            } else {
                false
            },
            sellerRating = vehicle.seller?.averageRating ?: 0.0f,
            ratingCount = "(${vehicle.seller?.numberOfRatings.toString()})",
            creditUiModel = financial?.let {
                if (financial.type == FinancialType.Credit) {
                    // Only credit-type financing produces a model; the fixed 12 is passed with
                    // every credit entry.
                    CreditUiModel(financial.text, 12)
                } else {
                    null
                }
            },
        )
    }

    private fun booleanValueAsText(value: Boolean): String {
        return if (value) {
            translation.labelYes()
        } else {
            translation.labelNo()
        }
    }

    private fun isSellerMoreVehicleLinkDisplayed(seller: Seller?): Boolean {
        // The vehicle count is compared against 0.0f, so any positive count passes; all three
        // seller flags must also hold.
        return seller != null &&
            seller.numberOfVehicles > minValue &&
            seller.hasActiveDealerPage && seller.vehiclePageIsEnabled
    }

    private fun getEmailDescription(): String {
        // Without a type name the bold type segment is left out rather than rendered as an empty
        // tag.
        return if (vehicle.typeName.isEmpty()) {
            String.format(
                "%s, %s / %s, %s",
                vehicle.make,
                VehicleUtil.formattedRegDate(vehicle, localizationUseCase),
                translation.unitKm(S24Formatter.formatInt(vehicle.km)),
                S24Formatter.formatPrice(vehicle.price),
            )
        } else {
            String.format(
                "%s, <strong>%s</strong>, %s / %s, %s",
                vehicle.make,
                vehicle.typeName,
                VehicleUtil.formattedRegDate(vehicle, localizationUseCase),
                translation.unitKm(S24Formatter.formatInt(vehicle.km)),
                S24Formatter.formatPrice(vehicle.price),
            )
        }
    }

    internal fun showApiError(throwable: Throwable) {
        // An ApiError whose status code is -1 gets the API error text; every other throwable,
        // including other ApiErrors, gets the general description.
        if (throwable is ApiError && throwable.metaData.httpStatusCode == -1) {
            _onError.value = ErrorInformation(
                title = translation.errorGeneralTitle(),
                description = translation.errorAPI(),
            )
        } else {
            _onError.value = ErrorInformation(
                title = translation.errorGeneralTitle(),
                description = translation.errorGeneralDescription(),
            )
        }
    }
}
