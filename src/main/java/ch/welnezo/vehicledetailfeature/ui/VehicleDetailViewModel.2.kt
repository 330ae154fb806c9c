package ch.welnezo.vehicledetailfeature.ui

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.welnezo.shared.vehiclefavorite.models.FinancialType
import ch.welnezo.core.consumer.vehicle.getFuelType
import ch.welnezo.core.entities.vehicle.FuelType
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import javax.inject.Named
import timber.log.Timber

/**
 * vehicle is lateinit and must be set before any click handler that reads it runs, or access
 * throws.
 */
class VehicleDetailViewModel @ViewModelInject constructor(
    private val combineOfferUseCase: CombineOfferUseCase,
    private val leasingOfferAvailableUseCase: LeasingOfferAvailableUseCase,
    private val financingOfferAvailableUseCase: FinancingOfferAvailableUseCase,
    private val tracking: VehicleDetailTracking,
    private val translation: VehicleDetailTranslator,
    private val repository: VehicleDetailRepository,
    private val dailyCarUseCase: DailyCarUseCase,
    private val vehicleAdBlockUseCase: VehicleAdBlockUseCase,
    crashlytics: Crashlytics,
    @Named("userId") private val userId: String?
) : ViewModel() {

    // Live Data

    private val _openBottomSheet = MutableLiveData<VehicleDetailInformation>()
    private val _openURL = MutableLiveData<String>()
    private val _onAllFeatureClicked = MutableLiveData<Vehicle>()
    private val _onDealerRatingsClicked = MutableLiveData<Pair<SellerInfo, Long>>()
    private val _scrollToPosition = MutableLiveData<Int>()

    // Main Params

    private var financial: Financial? = null
    private val detailSections = arrayListOf<VehicleDetailItem>()
    private var sellerInfoSection: SellerInformation? = null

    // Secondary Params

    private var leasingCalculatorName: String? = null

    // Vehicle

    lateinit var vehicle: Vehicle

    // Click Actions

    // 1 = vehicle type, 3 = price, anything else = fuel type
    fun onParameterClicked(id: Int) {
        val intent = when (id) {
            1 -> {
                // Tracking fires for vehicle type and fuel type, but id 3 (price) opens its sheet
                // without a tracking call.
                tracking.openVehicleType()
                VehicleDetailInformation(vehicle.conditionType, arrayListOf(translation.dailyCarDescription()))
            }
            3 -> {
                VehicleDetailInformation(translation.labelPrice(), arrayListOf(translation.labelSpecialPriceInfo()))
            }
            else -> {
                val description = arrayListOf<Any>()
                tracking.openVehicleFuelType()
                // Unlisted fuel types leave the description empty, so the sheet shows only the
                // fuel type title.
                when (vehicle.getFuelType()) {
                    FuelType.Electro -> {
                        description.addAll(infoAboutElectro(vehicle))
                    }
                    FuelType.MildHybridPetrolElectro,
                    FuelType.MildHybridDieselElectro -> {
                        description.add(translation.descriptionHybridMild())
                    }
                    FuelType.PlugInHybridPetrolElectro,
                    FuelType.PlugInHybridDieselElectro -> {
                        // Plug-in and full hybrids add their own text first, then the shared
                        // hybrid-electric details, so the order in the sheet is fixed.
                        description.add(translation.descriptionHybridPlugin())
                        description.addAll(infoAboutHybridElectro(vehicle))
                    }
                    FuelType.FullHybridPetrolElectro,
                    FuelType.FullHybridDieselElectro -> {
                        description.add(translation.descriptionHybridFul())
                        description.addAll(infoAboutHybridElectro(vehicle))
                    }
                    else -> {
                        // Nothing
                    }
                }
                // The title is the raw fuel type text on the vehicle, while the branch above uses
                // the parsed FuelType.
                VehicleDetailInformation(vehicle.fuelType, description)
            }
        }

        // Each click posts a new value, so observers reopen the sheet even for the same parameter.
        _openBottomSheet.value = intent
    }

    fun onVehicleLinkClicked(vehicleLink: VehicleLink) {
        when (vehicleLink.id) {
            3 -> {
                // When financial or its type is null, nothing is tracked and only a debug line is
                // logged, but the URL below is still opened.
                financial?.type?.let { type ->
                    when (type) {
                        FinancialType.Leasing -> {
                            // Leasing and credit tracking run only when the link has a tracking
                            // URL; a missing tracking URL skips tracking silently.
                            vehicleLink.trackingUrl?.let {
                                tracking.openLeasingLink(leasingCalculatorName, it)
                            }
                        }
                        FinancialType.Credit -> {
                            vehicleLink.trackingUrl?.let {
                                tracking.openCreditLink(it)
                            }
                        }
                        else -> {
                            Timber.d("Unknown financial type $type")
                        }
                    }
                } ?: Timber.d("Unknown financial type ${financial?.type}")
                // The URL is opened whatever the financial type is; only tracking depends on the
                // type.
                vehicleLink.url?.let {
                    _openURL.value = it
                }
            }
            6 -> {
                vehicleLink.url?.let {
                    tracking.openPDF()
                    _openURL.value = it
                }
            }
            4 -> {
                vehicleLink.url?.let {
                    tracking.openInsuranceLink()
                    _openURL.value = it
                }
            }
            5 -> {
                vehicleLink.url?.let {
                    tracking.openSecurePaymentLink()
                    _openURL.value = it
                }
            }
            // Opens the full feature list from the vehicle itself, so it does not need a URL on
            // the link.
            1 -> {
                tracking.openAllFeatures()
                _onAllFeatureClicked.value = vehicle
            }
            7 -> {
                vehicleLink.url?.let {
                    // Reports the quali logo tracking URL to the repository before the link opens,
                    // and only when the link itself has a URL.
                    repository.trackQualiLogo(vehicle.qualiLogo.trackingUrl)
                    tracking.openQualiLogoMoreInfoLink()
                    _openURL.value = it
                }
            }
            else -> {
                // Nothing
            }
        }
    }

    fun onRatingClicked(ratingId: Long, position: Int) {
        // The position is zero-based while tracking receives a one-based rank, so the first card
        // is reported as 1.
        tracking.openSelectedRating(position + 1)

        val sellerInfo = SellerInfo(
            vehicle.seller.accountId,
            vehicle.seller.name ?: vehicle.seller.companyName,
            vehicle.seller.averageRating,
            vehicle.seller.numberOfRatings,
            vehicle.seller.amountOfStarRating,
        )

        _onDealerRatingsClicked.value = Pair(sellerInfo, ratingId)
    }

    fun onRatingsScrolled() {
        tracking.scrollReviewPreviewCards()
    }

    fun onSummaryDealerInfoClicked() {
        tracking.clickDealerInfo(
            vehicle.seller.isRatingVisible && vehicle.seller.numberOfRatings > 3
        )

        // Uses let on a nullable value, so the block runs even when no seller section is set; the
        // null check inside returns early, and no scroll is posted when the section is absent or
        // not in the list.
        sellerInfoSection.let { section ->
            if (section == null || section !in detailSections) {
                return
            }

            // The index is safe to post because the section was just checked to be present; it is
            // the section's position in detailSections, so the list order must match the order the
            // items are shown in.
            val index = detailSections.indexOf(section)
            _scrollToPosition.value = index
        }
    }

    // Tracking Action

    fun trackScrolledToEnd(positions: ArrayList<Int>) {
        tracking.scrollListing(positions)
    }

    fun trackOpenGallery() {
        tracking.openGallery()
    }

    fun trackSaveVehicle() {
        tracking.saveVehicle()
    }

    fun trackShareVehicle() {
        tracking.shareVehicle()
    }

    fun trackVehiclePreviewCtaClicked(vehiclePreviewModel: VehiclePreviewModel) {
        tracking.vehiclePreviewCtaClicked(vehiclePreviewModel.searchId)
    }

    fun trackAdBlockWarningClicked() {
        tracking.adBlockImproveTrackersClicked()
    }

    fun getFinancing() = financial
}
