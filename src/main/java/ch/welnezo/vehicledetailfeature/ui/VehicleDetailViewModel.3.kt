package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase
import ch.welnezo.core.entities.vehicle.PhoneType
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.data.models.MapInfo
import ch.welnezo.vehicledetailfeature.data.models.VehicleAlternativeType
import ch.welnezo.vehicledetailfeature.utils.SingleLiveEvent
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences
import ch.scout24.components.gallery.Gallery360
import ch.scout24.components.gallery.GalleryContent
import ch.scout24.components.gallery.GalleryImage
import ch.scout24.components.gallery.GalleryVideo
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Turns detail screen actions into tracking calls and LiveData events; the vehicle must be loaded
 * before most actions do anything.
 */
class VehicleDetailViewModel(
    internal val repository: VehicleDetailRepository,
    internal val translation: VehicleDetailTranslator,
    internal val tracking: VehicleDetailTracking,
    private val vehicleReportFraudUseCase: VehicleReportFraudUseCase,
    internal val firebaseConfig: FirebaseConfig,
    internal val vehicleDetailSharedPreferences: VehicleDetailSharedPreferences
) : ViewModel() {

    internal val _onToastMessage = MutableLiveData<String>()

    private lateinit var vehicle: Vehicle

    /**
     * A SingleLiveEvent, so the leasing type id is meant to be delivered once rather than replayed
     * like the other LiveData fields.
     */
    private val onMonthlyLeasingClicked = SingleLiveEvent<Int>()

    private val _openURL = MutableLiveData<String>()

    private val _onHeroMessageClicked = MutableLiveData<Vehicle>()

    private val _onWebSiteClicked = MutableLiveData<String>()

    private val _onGoogleMapClicked = MutableLiveData<MapInfo>()

    private val _onQualiLogoClicked = MutableLiveData<String>()

    internal var financial: Financial? = null

    fun onActionClicked(id: Int) {
        // Actions are ignored until the vehicle has been loaded
        if (!this::vehicle.isInitialized) return
        when (id) {
            1 -> {
                tracking.openSuspiciousOffer()
                // Launched on Main so that setting _openURL.value happens on the main thread after
                // the report URL has been resolved.
                viewModelScope.launch(Dispatchers.Main) {
                    try {
                        val reportURL =
                            vehicleReportFraudUseCase.getReportURL(vehicle.reportAbuseUrl)
                        _openURL.value = reportURL
                    } catch (e: RuntimeException) {
                        _onToastMessage.postValue(translation.errorGeneralDescription())
                    }
                }
            }
            2 -> {
                tracking.openHeroButtonMessage()
                _onHeroMessageClicked.value = vehicle
            }
            3 -> {
                if (isPhoneNumberAvailable()) {
                    tracking.openCall(PhoneType.Business.id)
                    makeCall(getPrimaryPhoneNumber())
                }
            }
            4 -> {
                tracking.openDealerWebsite()
                _onWebSiteClicked.value = vehicle.seller?.url
            }
            5 -> {
                tracking.openDealerMap()
                vehicle.seller?.let { seller ->
                    val address = getAddress(seller)
                    val uri =
                        if (seller.isLocationExact) {
                            // Locale.US keeps a dot as the decimal separator, since a comma would
                            // break the coordinate pair in the geo URI. An exact location drops a
                            // labelled pin at the coordinates, for example
                            // "geo:0,0?q=47.370000,8.540000(address)".
                            String.format(
                                Locale.US,
                                "geo:0,0?q=%f,%f(%s)",
                                vehicle.latitude,
                                vehicle.longitude,
                                address
                            )
                        } else {
                            // An inexact location only centres the map on the coordinates and
                            // searches for the address text.
                            String.format(
                                Locale.US,
                                "geo:%f,%f?q=%s",
                                vehicle.latitude,
                                vehicle.longitude,
                                address
                            )
                        }
                    // The web fallback adds the coordinates and zoom 14 only when the location is
                    // exact; otherwise it is located by the address alone.
                    val url =
                        if (seller.isLocationExact) {
                            String.format(
                                Locale.getDefault(),
                                "https://www.google.com/maps/place/%s/@%f,%f,14z",
                                address,
                                vehicle.latitude,
                                vehicle.longitude
                            )
                        } else {
                            String.format(
                                Locale.getDefault(),
                                "https://www.google.com/maps/place/%s/14z",
                                address
                            )
                        }
                    _onGoogleMapClicked.value = MapInfo(uri, url)
                } ?: run {
                    _onToastMessage.value = translation.errorOpenMap()
                }
            }
            6 -> {
                // Nothing is tracked or opened unless a target URL exists. The tracking URL is
                // sent through the repository before the target is emitted.
                if (vehicle.qualiLogo.targetUrl != null) {
                    tracking.clickQualiLogo()
                    repository.trackQualiLogo(vehicle.qualiLogo.trackingUrl)
                    _onQualiLogoClicked.value = vehicle.qualiLogo.targetUrl
                }
            }
            7 -> {
                tracking.openDealerListings()
                // Opens the dealer page with all listings, not just reviews.
                navigateToDealerPage(showOnlyReviews = false)
            }
            8 -> {
                tracking.openOtherListingsFromSimilarVehicles()
                // Uses the same dealer page as action 7 and differs only in the tracking event.
                navigateToDealerPage(showOnlyReviews = false)
            }
            9 -> {
                tracking.openDealerVideoTour()
                navigateToRemoteContactForm()
            }
            10 -> {
                tracking.openDealerRatings()
                navigateToRatingsPage()
            }
            11 -> {
                tracking.clickMonthlyLeasing(
                    vehicle.leasingDealer.calculatorName,
                    vehicle.leasingDealer.trackingUrl
                )
                onMonthlyLeasingClicked.value = vehicle.leasingDealer.typeId
            }
            12 -> {
                tracking.clickCredit()
                // The credit click is tracked even when financial data or its URL is missing; in
                // that case nothing is opened.
                financial?.nearPriceUrl?.let {
                    _openURL.value = it
                }
            }
            // Actions 13 to 21 only track the call type and place no call. They are skipped when
            // the seller has no phone numbers.
            21 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.Sales.id)
            19 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.TelUsedCar.id)
            18 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.TelNewCar.id)
            13 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.Business.id)
            14 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.Private.id)
            16 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.TelShowroom.id)
            17 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.Tel24h.id)
            20 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) {
                tracking.openCall(
                    PhoneType.UtilityVehicles.id
                )
            }
            15 -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openDealerMobilePhone()
        }
    }

    fun onGalleryContentClicked(
        position: Int,
        galleryContent: GalleryContent
    ) {
        when (galleryContent) {
            is GalleryVideo -> tracking.openGallery("Video")
            is Gallery360 -> tracking.openGallery("360 Image")
            is GalleryImage -> tracking.openGallery("Image")
        }
    }

    fun onExpanderOpened(sectionId: Int, trackingLabel: String) {
        // The remote flag gates only the tracking event; the section state below is stored either
        // way.
        if (firebaseConfig.getBoolean("is_hit_limit_events_tracking_enabled")) {
            tracking.openExpander(trackingLabel)
        }
        // Read-modify-write: the stored map is fetched, this section is marked open, and the whole
        // map is written back.
        vehicleDetailSharedPreferences.isExpandSectionOpen().apply {
            put(sectionId, true)
            vehicleDetailSharedPreferences.setExpandSectionOpen(this)
        }
    }

    fun onExpanderClosed(sectionId: Int, trackingLabel: String) {
        if (firebaseConfig.getBoolean("is_hit_limit_events_tracking_enabled")) {
            tracking.closeExpander(trackingLabel)
        }
        // Same read-modify-write as when opening, marking the section closed.
        vehicleDetailSharedPreferences.isExpandSectionOpen().apply {
            put(sectionId, false)
            vehicleDetailSharedPreferences.setExpandSectionOpen(this)
        }
    }

    fun onSimilarVehicleItemClicked(vehicleId: Int, promotionType: Int, itemPosition: Int) {
        when (promotionType) {
            // Demand-boost items report their position and id; every other promotion type sends a
            // generic event.
            VehicleAlternativeType.DEMAND_BOOST_CAR.value ->
                tracking.openSimilarVehicleDemandBoost(itemPosition, vehicleId)
            else ->
                tracking.openSimilarVehicle()
        }
    }

    fun onSimilarVehicleItemDisplayed(vehicleId: Int, promotionType: Int, itemPosition: Int) {
        // Only demand-boost items are tracked when shown; other types are ignored.
        when (promotionType) {
            VehicleAlternativeType.DEMAND_BOOST_CAR.value ->
                tracking.viewSimilarVehicleDemandBoost(itemPosition, vehicleId)
        }
    }

}
