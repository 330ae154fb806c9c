package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.vehicle.getFuelType
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.entities.vehicle.FuelType
import ch.welnezo.core.entities.vehicle.PhoneType
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailButton
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperties
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperty
import ch.scout24.components.extensions.isNotNull
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

@Suppress("TooManyFunctions")
@HiltViewModel
class VehicleDetailViewModel @Inject constructor(
    private val vehicleUseCase: VehicleUseCase,
    private val appConfig: AppConfig,
    private val getAllowedPhoneNumberTypesUseCase: GetAllowedPhoneNumberTypesUseCase,
    private val getContactLocationUseCase: GetContactLocationUseCase,
    private val garageFlagProvider: GarageFlagProvider,
    private val getDirectMessageFeatureToggleUseCase: GetDirectMessageFeatureToggleUseCase,
    private var atmosphereTracker: AtmosphereTracker,
    private val navigationTracker: NavigationTracker,
    private val trackUserInteractionsUseCase: TrackUserInteractionsUseCase,
    private val blockSellerUseCase: BlockSellerUseCase,
    private val getVehicleIdWithAnAppliedFilterUseCase: GetVehicleIdWithAnAppliedFilterUseCase,
    private val reportVehicleUseCase: ReportVehicleUseCase,
    private val vehicleOfferTypeProvider: VehicleOfferTypeProvider,
    private val trackerUseCase: TrackerUseCase,
    private val inquiryCountsUseCase: InquiryCountsUseCase,
    private val premiumListingUseCase: PremiumListingUseCase,
    private val imageTranslation: ImageTranslation,
    savedStateHandle: SavedStateHandle,
    private val domain: Domain,
    private val talker: Talker,
    private val vehicleValueBadgeUseCase: VehicleValueBadgeUseCase,
    private val headerInformationUseCase: HeaderInformationUseCase,
    private val vehicleInfoCountryLogicUseCase: VehicleInfoCountryLogicUseCase,
        private val ratingsMapper: RatingsMapper,
    private val supportedImplicitFilterUseCase: SupportedImplicitFilterUseCase,
    private val getComplianceRelevantFlagsUseCase: GetComplianceRelevantFlagsUseCase,
    private val getAdditionalCustomerTypeInformationOnPhoneCTAClickUseCase:
        GetAdditionalCustomerTypeInformationOnPhoneCTAClickUseCase,
    private val logoAssetConfiguration: LogoAssetConfiguration
) : ViewModel() {

    // Evaluated once on first access and cached, so later changes to vehicle do not change the
    // offer type.
    val vehicleOfferType: VehicleOfferType by lazy {
        vehicleOfferTypeProvider.getOfferType(vehicle)
    }

    data class PremiumTrackingDTO(val event: Event, val vehicleOfferType: VehicleOfferType?)

    private val _onDealerRatingsClicked = MutableLiveData<Pair<SellerInfo, Long?>>()
    val onDealerRatingsClicked: LiveData<Pair<SellerInfo, Long?>>
        get() = _onDealerRatingsClicked
    private val _onVideoTourClicked = MutableLiveData<Int>()
    val onVideoTourClicked: LiveData<Int>
        get() = _onVideoTourClicked

    private val minValue = 0f

    // The rating page always opens with 0 as the second value; the seller's name falls back to the
    // company name when name is null.
    private fun navigateToRatingsPage() {
        with(vehicle.seller) {
            val sellerInfo = SellerInfo(
                sellerId = accountId,
                sellerName = name ?: companyName,
                averageRating = averageRating,
                numberOfRatings = numberOfRatings,
                amountOfStarRating = amountOfStarRating
            )
            _onDealerRatingsClicked.value = Pair(sellerInfo, 0L)
        }
    }

    private fun navigateToRemoteContactForm() {
        _onVideoTourClicked.value = vehicle.id
    }

    // Condition type 47 shows the "new" label instead of a date; a month of 0 shows only the year,
    // e.g. 2019, otherwise the month is zero-padded, e.g. 03.2019.
    private fun buildDate(vehicle: Vehicle): String =
        when {
            vehicle.conditionTypeId == 47 -> translation.labelNew()
            vehicle.firstRegMonth == 0 -> "%d".format(Locale.getDefault(), vehicle.firstRegYear)
            else -> "%02d.%d".format(Locale.getDefault(), vehicle.firstRegMonth, vehicle.firstRegYear)
        }

    private fun getNumberByPhoneType(type: Int): String? {
        return vehicle.seller?.phoneNumbers?.find { it.phoneType == type }?.number
    }

    private fun getPrimaryPhoneNumber(): String? {
        return vehicle.seller?.phone
    }

    private fun getVehicleDetailButton(
        number: PhoneNumber,
        actionId: Int
    ): VehicleDetailButton {
        return VehicleDetailButton(
            title = number.description,
            text = number.number,
            actionId = actionId,
            iconDrawableId = R.drawable.ic_phone_black_18dp
        )
    }

    internal suspend fun sellerInformation(vehicle: Vehicle): SellerInformation {
        val sellerInformationButtonList = arrayListOf<VehicleDetailButton>()
        var actionButtonEnabled = false
        var secondActionEnabled = false
        var ratingTitle = translation.ratingButtonNotActivated()
        var mapMarkerTitle: String? = translation.mapMarkerTitle()
        val premiumDisabledRating = arrayListOf<String>()

        vehicle.seller?.let { seller ->
            seller.phoneNumbers.forEach {
                // Only numbers that are neither null nor empty become buttons; phone types not
                // listed below are skipped without a button.
                if (it.number.isNotNull() && it.number.isNullOrEmpty().not()) {
                    // Each phone type maps to a fixed action id from 13 to 21, and buttons keep
                    // the order of seller.phoneNumbers, so two numbers of the same type give two
                    // buttons with the same id.
                    when (it.phoneType) {
                        PhoneType.Business.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 13))

                        PhoneType.Private.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 14))

                        PhoneType.Mobile.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 15))

                        PhoneType.TelShowroom.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 16))

                        PhoneType.Tel24h.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 17))

                        PhoneType.TelNewCar.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 18))

                        PhoneType.TelUsedCar.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 19))

                        PhoneType.UtilityVehicles.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 20))

                        PhoneType.Sales.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, 21))
                    }
                }
            }

            // The website button comes after all phone buttons and before the video-call button,
            // so the list order is phones, website, video call.
            if (seller.url.isNullOrEmpty().not()) {
                sellerInformationButtonList.add(
                    VehicleDetailButton(
                        title = seller.url,
                        actionId = 4,
                        iconDrawableId = R.drawable.ic_globe_black_18dp
                    )
                )
            }

            // The safe call already yields false for a null value, so the video-call button needs
            // both a non-null availability object and a positive check.
            if (vehicle.dealerAvailabilities.isNotNull() && vehicle.dealerAvailabilities?.isVideoCallAvailable() == true) {
                sellerInformationButtonList.add(
                    VehicleDetailButton(
                        title = translation.linkBookVideoCall(),
                        actionId = 9,
                        iconDrawableId = R.drawable.ic_camera_black_18dp
                    )
                )
            }

            if (seller.isRatingVisible) {
                // Ratings are offered only when the count is strictly greater than the threshold:
                // with CAN_SHOW_RATING_THRESHOLD = 3, a seller with 3 ratings gets the "not enough
                // reviews" title and 4 ratings enables the rating action.
                if (seller.numberOfRatings > CAN_SHOW_RATING_THRESHOLD) {
                    secondActionEnabled = true
                    // The async block is awaited right away, so this function suspends until
                    // hasRatings is written on the IO dispatcher; the rating title and returned
                    // SellerInformation are built only after that write has finished.
                    viewModelScope.async(Dispatchers.IO) {
                        // Re-reads vehicle.seller inside the coroutine; if it is null by then,
                        // hasRatings is left unchanged.
                        vehicle.seller?.run {
                            vehicle.hasRatings = this.hasNewNumericRatingsOnPages(
                                getAllowedPhoneNumberTypesUseCase,
                                appConfig,
                                domain
                            )
                        }
                    }.await()
                    ratingTitle = translation.ratingLink(seller.numberOfRatings)
                } else {
                    ratingTitle = translation.ratingLinkNotEnoughReviews()
                }
            }

            // The dealer-page action is enabled only when all four conditions hold; a vehicle
            // count of 0 disables it even if the dealer page is active.
            if (seller.numberOfVehicles.isNotNull() &&
                seller.numberOfVehicles > minValue &&
                seller.hasActiveDealerPage &&
                seller.vehiclePageIsEnabled
            ) {
                actionButtonEnabled = true
            }

            when {
                seller.name.isNotNull() && seller.name.isNullOrEmpty().not() -> {
                    mapMarkerTitle = seller.name
                }

                seller.companyName.isNotNull() && seller.companyName.isNullOrEmpty().not() -> {
                    mapMarkerTitle = seller.companyName
                }
            }
        }

        return SellerInformation(
            premiumDisabledRating = premiumDisabledRating,
            sectionTitle = translation.sectionTitleSellerInformation(),
            sellerName = vehicle.seller?.name,
            sellerCompany = vehicle.seller?.companyName,
            sellerAdditionalInfo = vehicle.seller?.additionalInfo,
            sellerAverageRating = vehicle.seller?.averageRating,
            isRatingEnabled = vehicle.seller?.isRatingVisible,
            isRatingAvailable = secondActionEnabled,
            ratingTitle = ratingTitle,
            sellerId = vehicle.seller?.userId.toString(),
            dealerPageLabel = translation.linkAllSellerVehicles(),
            streetName = vehicle.seller?.street,
            city = vehicle.seller?.city,
            postCode = vehicle.seller?.zip,
            longitude = vehicle.longitude,
            latitude = vehicle.latitude,
            mapMarkerTitle = mapMarkerTitle,
            buttonsList = sellerInformationButtonList,
            hasActiveDealerPage = actionButtonEnabled,
            accountId = vehicle.seller?.accountId,
            starCountMap = vehicle.seller?.amountOfStarRating,
            numberOfRatings = vehicle.seller?.numberOfRatings,
            isOwnCar = vehicle.seller?.sellerTypeId == 1
        )
    }

    // Always returns six properties in a fixed order: date, mileage, transmission, fuel, power and
    // inspection, with "-" wherever a value is missing.
    internal fun vehicleProperties(vehicle: Vehicle): VehicleProperties {
        val properties = arrayListOf<VehicleProperty>().apply {
            add(
                VehicleProperty(
                    iconDrawableId = R.drawable.ic_calendar_black_24dp,
                    title = buildDate(vehicle)
                )
            )
            add(
                VehicleProperty(
                    iconDrawableId = R.drawable.ic_road_black_24dp,
                    title = translation.unitKm(S24Formatter.formatInt(vehicle.km))
                )
            )
            add(
                VehicleProperty(
                    iconDrawableId = R.drawable.ic_shift_black_24dp,
                    title = vehicle.shortTransmissionType ?: "-"
                )
            )

            // All gas variants collapse to one short gas label and all hybrid variants to one
            // hybrid label; any other fuel type shows the vehicle's own fuel text.
            val fuelTypeText = when (vehicle.getFuelType()) {
                FuelType.CngAndPetrol,
                FuelType.LpgAndPetrol,
                FuelType.GasAll -> {
                    translation.shortTitleFuelTypeGas()
                }

                FuelType.PlugInHybridPetrolElectro,
                FuelType.PlugInHybridDieselElectro,
                FuelType.FullHybridPetrolElectro,
                FuelType.FullHybridDieselElectro,
                FuelType.MildHybridPetrolElectro,
                FuelType.MildHybridDieselElectro,
                FuelType.Hybrid -> {
                    translation.shortTitleFuelTypeHybrid()
                }

                else -> vehicle.fuelType ?: "-"
            }

            add(
                VehicleProperty(
                    iconDrawableId = R.drawable.ic_gas_black_24dp,
                    title = fuelTypeText
                )
            )

            add(
                VehicleProperty(
                    iconDrawableId = R.drawable.ic_power_black_24dp,
                    title = when {
                        // The as24 domain shows horsepower and other domains show kilowatts; a
                        // value of 0 or below shows "-" without falling back to the other unit.
                        // The value is truncated by toInt, so 110.9 is shown as 110.
                        domain.isAs24() && vehicle.hp > minValue ->
                            translation.valueHP(S24Formatter.formatInt(vehicle.hp.toInt()))
                        !domain.isAs24() && vehicle.kw > minValue -> {
                            translation.valueKW(S24Formatter.formatInt(vehicle.kw.toInt()))
                        }
                        else -> "-"
                    }
                )
            )
            add(
                VehicleProperty(
                    iconDrawableId = if (vehicle.getVehicleType() == VehicleType.Car) {
                        R.drawable.ic_car_check_mfk_black_24dp
                    } else {
                        R.drawable.ic_check_black_24dp
                    },
                    title = translation.labelMFK().replace(
                        "{0}",
                        if (vehicle.isInspected) {
                            "\u2713"
                        } else {
                            "\u2717"
                        }
                    )
                )
            )
        }

        return VehicleProperties(
            properties = properties
        )
    }

    companion object {
        /**
         * The rating count must be strictly greater than this value before ratings can be opened.
         */
        const val CAN_SHOW_RATING_THRESHOLD = 3
    }
}
