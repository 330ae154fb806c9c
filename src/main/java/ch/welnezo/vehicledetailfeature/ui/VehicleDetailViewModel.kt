/*
 * Turns a loaded Vehicle into the ordered list of sections that the vehicle detail screen shows,
 * and turns the screen's taps into tracking calls and LiveData events. Loading runs in
 * viewModelScope. The section list detailSections is changed only on the main thread and handed to
 * the screen. It is then extended in place when the financing and similar-vehicle requests return.
 * vehicle must be set, through getVehicle or manageDetailPageContent, before most click handlers
 * run, because they read it directly. Shared preferences keep each section's expanded state, the
 * feedback card's interaction flag and a count of created view models.
 */
package ch.welnezo.vehicledetailfeature.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.shared.services.ShowIDListener
import ch.welnezo.welnezo.shared.vehicle.models.SellerInfo
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.core.consumer.traces.service.PriceReductionService
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase
import ch.welnezo.core.entities.Domain
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.vehicledetailfeature.R
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.data.models.CopyText
import ch.welnezo.vehicledetailfeature.data.models.DealerNavigation
import ch.welnezo.vehicledetailfeature.data.models.ErrorInformation
import ch.welnezo.vehicledetailfeature.data.models.FeedbackEmoji
import ch.welnezo.vehicledetailfeature.data.models.MapInfo
import ch.welnezo.vehicledetailfeature.data.models.SellerInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailInformation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedback
import ch.welnezo.vehicledetailfeature.data.models.VehicleShare
import ch.welnezo.vehicledetailfeature.data.models.VehicleSnackbar
import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel
import ch.welnezo.vehicledetailfeature.utils.SingleLiveEvent
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences
import ch.scout24.components.gallery.GalleryContent
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import android.os.Build
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import ch.scout24.components.extensions.isNotNull
import ch.scout24.components.gallery.Gallery360
import ch.scout24.components.gallery.GalleryImage
import ch.scout24.components.gallery.GalleryVideo
import ch.welnezo.core.consumer.vehicle.getFuelType
import ch.welnezo.core.consumer.vehicle.isCamper
import ch.welnezo.core.consumer.vehicle.isCar
import ch.welnezo.core.consumer.vehicle.isCommercialVehicle
import ch.welnezo.core.consumer.vehicle.isMotor
import ch.welnezo.core.consumer.vehicle.isNewVehicle
import ch.welnezo.core.consumer.vehicle.isNewVehicleDailyRegistration
import ch.welnezo.core.consumer.vehicle.isNotCamper
import ch.welnezo.core.consumer.vehicle.isNotTrailer
import ch.welnezo.core.consumer.vehicle.isTrailer
import ch.welnezo.core.consumer.vehicle.isTruck
import ch.welnezo.core.entities.vehicle.FuelType
import ch.welnezo.core.entities.vehicle.PhoneType
import ch.welnezo.core.entities.vehicle.VehicleType
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.data.models.DetailEnergy
import ch.welnezo.vehicledetailfeature.data.models.HeroButtonTranslation
import ch.welnezo.vehicledetailfeature.data.models.VehicleAlternativeType
import ch.welnezo.vehicledetailfeature.data.models.VehicleBulletListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailButton
import ch.welnezo.vehicledetailfeature.data.models.VehicleDivider
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.data.models.VehicleLink
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleListItemStrike
import ch.welnezo.vehicledetailfeature.data.models.VehicleMultiLine
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperties
import ch.welnezo.vehicledetailfeature.data.models.VehicleProperty
import ch.welnezo.vehicledetailfeature.data.models.VehicleQualiLogoTitle
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilarItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleSubtitle
import ch.welnezo.vehicledetailfeature.data.models.VehicleSummary
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener
import ch.welnezo.vehicledetailfeature.utils.Resource
import ch.welnezo.vehicledetailfeature.utils.VehicleUtil
import ch.welnezo.vehicledetailfeature.data.models.Space24
import ch.welnezo.vehicledetailfeature.data.models.VehicleAction
import ch.welnezo.vehicledetailfeature.data.models.VehicleExpand
import ch.welnezo.vehicledetailfeature.data.models.VehicleSimilar
import ch.welnezo.vehicledetailfeature.ui.models.DealerRatingCardUI
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlockStyle
import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlockType
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.vehicle.models.BusinessHour
import ch.welnezo.welnezo.shared.vehicle.models.Equipment
import ch.welnezo.welnezo.shared.vehicle.models.PhoneNumber
import ch.welnezo.welnezo.shared.vehicle.models.Seller
import ch.welnezo.welnezo.shared.vehiclefavorite.models.FinancialType
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds the page state for one vehicle detail screen. Every dependency comes through constructor
 * injection except showIDListener, which is field-injected.
 */
class VehicleDetailViewModel @Inject constructor(
    val repository: VehicleDetailRepository,
    val favoriteUseCase: VehicleFavoriteUseCase,
    private val localizationUseCase: LocalizationUseCase,
    private val markVehicleAsVisitedUseCase: MarkVehicleAsVisitedUseCase,
    private val priceReductionService: PriceReductionService,
    val translation: VehicleDetailTranslator,
    private val dealerRatingService: DealerRatingService,
    val tracking: VehicleDetailTracking,
    private val vehicleReportFraudUseCase: VehicleReportFraudUseCase,
    private val firebaseConfig: FirebaseConfig,
    private val domain: Domain,
    val vehicleDetailSharedPreferences: VehicleDetailSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Field-injected; being lateinit, it throws if read before the injector has set it.
     */
    @Inject
    lateinit var showIDListener: ShowIDListener

    /**
     * Set by manageDetailPageContent before any background work starts. onActionClicked,
     * onShareClicked and toggleFavorite check isInitialized first, while most other handlers read
     * it directly and throw if it is still unset.
     */
    lateinit var vehicle: Vehicle
    /**
     * The seller section last placed in detailSections, kept so that onSummaryDealerInfoClicked
     * can find its index and scroll to it.
     */
    private var sellerInfoSection: SellerInformation? = null
    /**
     * Filled from repository.getFinancial once the first version of the page has been built. It is
     * null until then, and stays at its previous value when that request fails, so the financing
     * link tracking and the credit action have nothing to use before it arrives.
     */
    internal var financial: Financial? = null
    /**
     * Set while a feedback request is running and cleared in both of its callbacks, so repeated
     * taps on send do not start a second request.
     */
    private var isFeedbackInProgress = false
    private val compositeDisposable = CompositeDisposable()

    /**
     * Emits the leasing dealer's typeId each time the monthly leasing action is tapped.
     */
    val onMonthlyLeasingClicked = SingleLiveEvent<Int>()

    /**
     * manageCloseFeedback posts detailSections itself here after removing the feedback card.
     */
    val _vehicleData = MutableLiveData<ArrayList<VehicleDetailItem>>()
    /**
     * Carries the title and content list for the information bottom sheet built by
     * onParameterClicked.
     */
    private val _openBottomSheet = MutableLiveData<VehicleDetailInformation>()
    private val _onError = MutableLiveData<ErrorInformation>()
    private val _openURL = MutableLiveData<String>()
    private val _onAllFeatureClicked = MutableLiveData<Vehicle>()
    private val _onShareClicked = MutableLiveData<VehicleShare>()
    private val _isGalleryEmpty = MutableLiveData<Boolean>()
    private val _setGalleryContent = MutableLiveData<List<GalleryContent>>()
    private val _galleryEmptyValue = MutableLiveData<String>()
    private val _onHeroMessageClicked = MutableLiveData<Vehicle>()
    internal val _displayVehicleIdDebug = MutableLiveData<String>()
    internal val _name = MutableLiveData<String>()
    val _isVehicleFavorite = MutableLiveData<Boolean>()
    private val _onCopyText = MutableLiveData<CopyText>()
    val _onToastMessage = MutableLiveData<String>()
    private val _onDealerLinkClicked = MutableLiveData<DealerNavigation>()
    private val _onDealerRatingsClicked = MutableLiveData<Pair<SellerInfo, Long>>()
    private val _onVideoTourClicked = MutableLiveData<Int>()
    private val _onWebSiteClicked = MutableLiveData<String>()
    /**
     * Carries both a geo URI and a web map URL, built in the GOOGLE_MAP action.
     */
    private val _onGoogleMapClicked = MutableLiveData<MapInfo>()
    private val _onQualiLogoClicked = MutableLiveData<String>()
    private val _onPhoneCallClicked = MutableLiveData<String>()
    /**
     * Snackbar content for the feedback flow; its type is SNACKBAR_SUCCESS_TYPE or
     * SNACKBAR_ERROR_TYPE.
     */
    private val _showFeedbackInfo = MutableLiveData<VehicleSnackbar>()
    private val _showProgressSnackbar = MutableLiveData<Boolean>()
    /**
     * Position to scroll to, taken from detailSections.indexOf for the seller section or the
     * feedback card.
     */
    private val _scrollToPosition = MutableLiveData<Int>()
    private val _hideKeyboard = MutableLiveData<Boolean>()
    internal val _inflateSnackbarViewStub = MutableLiveData<Boolean>()
    /**
     * Set from isPhoneNumberAvailable at the end of the main-thread build of the page.
     */
    private val _heroButtonCallVisibility = MutableLiveData<Boolean>()
    internal val _credit = MutableLiveData<Pair<Int?, CreditUiModel?>>()

    /**
     * Ordered sections of the page, changed only on the main thread: cleared and rebuilt in
     * manageDetailPageContentInBackground, extended with financing and similar vehicles, and
     * shrunk by manageCloseFeedback. Indexes taken from it are used as scroll positions.
     */
    val detailSections = ArrayList<VehicleDetailItem>()
    /**
     * Set from financial.calculatorName while the financing links are built, and passed to leasing
     * link tracking in onVehicleLinkClicked.
     */
    private var leasingCalculatorName = ""
    /**
     * Numeric fields count as present only above this threshold, so a zero value hides its row.
     * For example, doors = 0 is skipped and doors = 2 is shown.
     */
    private val minValue = 0.001f

    /**
     * Built once, so that add, contains, indexOf and remove all work with one and the same
     * instance. The emoji ids 1, 2 and 3 are the values that onFeedbackSendClicked maps to sad,
     * neutral and happy.
     */
    private val vehicleFeedbackLazy: Lazy<VehicleFeedback> = lazy {
        VehicleFeedback(
            translation.feedbackSectionTitle(),
            translation.feedbackHintContent(),
            translation.feedbackButtonTitle(),
            listOf(
                FeedbackEmoji(1, R.drawable.ic_emoji_sad_48dp, false),
                FeedbackEmoji(2, R.drawable.ic_emoji_neutral_48dp, false),
                FeedbackEmoji(3, R.drawable.ic_emoji_happy_48dp, false),
            ),
        )
    }

    /**
     * Runs once per view model, before any load. manageDetailPageContentInBackground compares this
     * running count with TIME_SHOW_FEEDBACK to decide whether to add the feedback card.
     */
    init {
        // Counts how often a vehicle detail view model has been created
        vehicleDetailSharedPreferences.newDetailCountTime = vehicleDetailSharedPreferences.newDetailCountTime + 1
    }

    /**
     * Read-only views of the mutable fields above; the screen observes these, while the view model
     * writes the underscored fields.
     */
    val vehicleData: LiveData<ArrayList<VehicleDetailItem>>
        get() = _vehicleData
    val openBottomSheet: LiveData<VehicleDetailInformation>
        get() = _openBottomSheet
    val onError: LiveData<ErrorInformation>
        get() = _onError
    val openURL: LiveData<String>
        get() = _openURL
    val onAllFeatureClicked: LiveData<Vehicle>
        get() = _onAllFeatureClicked
    val onShareClicked: LiveData<VehicleShare>
        get() = _onShareClicked
    val isGalleryEmpty: LiveData<Boolean>
        get() = _isGalleryEmpty
    val setGalleryContent: LiveData<List<GalleryContent>>
        get() = _setGalleryContent
    val galleryEmptyValue: LiveData<String>
        get() = _galleryEmptyValue
    val onHeroMessageClicked: LiveData<Vehicle>
        get() = _onHeroMessageClicked
    val displayVehicleIdDebug: LiveData<String>
        get() = _displayVehicleIdDebug
    val name: LiveData<String>
        get() = _name
    val isVehicleFavorite: LiveData<Boolean>
        get() = _isVehicleFavorite
    val onCopyText: LiveData<CopyText>
        get() = _onCopyText
    val onToastMessage: LiveData<String>
        get() = _onToastMessage
    val onDealerLinkClicked: LiveData<DealerNavigation>
        get() = _onDealerLinkClicked
    val onDealerRatingsClicked: LiveData<Pair<SellerInfo, Long>>
        get() = _onDealerRatingsClicked

    val onVideoTourClicked: LiveData<Int>
        get() = _onVideoTourClicked

    val onWebSiteClicked: LiveData<String>
        get() = _onWebSiteClicked
    val onGoogleMapClicked: LiveData<MapInfo>
        get() = _onGoogleMapClicked
    val onQualiLogoClicked: LiveData<String>
        get() = _onQualiLogoClicked
    val onPhoneCallClicked: LiveData<String>
        get() = _onPhoneCallClicked
    val showFeedbackInfo: LiveData<VehicleSnackbar>
        get() = _showFeedbackInfo
    val showProgressSnackbar: LiveData<Boolean>
        get() = _showProgressSnackbar

    val scrollToPosition: LiveData<Int>
        get() = _scrollToPosition
    val hideKeyboard: LiveData<Boolean>
        get() = _hideKeyboard
    val inflateSnackbarViewStub: LiveData<Boolean>
        get() = _inflateSnackbarViewStub

    val heroButtonCallVisibility: LiveData<Boolean>
        get() = _heroButtonCallVisibility
    val credit: LiveData<Pair<Int?, CreditUiModel?>>
        get() = _credit

    // Click Actions

    // 1 = vehicle type, 3 = price, anything else = fuel type
    fun onParameterClicked(id: Int) {
        // Builds the bottom sheet for one of the tappable parameter rows and publishes it at the
        // end. Each branch yields a title plus a list that may mix plain strings and list items.
        val intent = when (id) {
            1 -> {
                tracking.openVehicleType()
                // Titled with the condition text, with the daily-registration explanation as the
                // only content line.
                VehicleDetailInformation(vehicle.conditionType, arrayListOf(translation.dailyCarDescription()))
            }
            3 -> {
                VehicleDetailInformation(translation.labelPrice(), arrayListOf(translation.labelSpecialPriceInfo()))
            }
            else -> {
                // Left empty for fuel types outside the electric and hybrid cases, so the sheet
                // then shows only the fuel type as its title.
                val description = arrayListOf<Any>()
                tracking.openVehicleFuelType()
                when (vehicle.getFuelType()) {
                    FuelType.Electro -> {
                        // Battery range and capacity rows, each falling back to the not-available
                        // text when its value is not positive.
                        description.addAll(infoAboutElectro(vehicle))
                    }
                    FuelType.MildHybridPetrolElectro,
                    FuelType.MildHybridDieselElectro -> {
                        description.add(translation.descriptionHybridMild())
                    }
                    FuelType.PlugInHybridPetrolElectro,
                    FuelType.PlugInHybridDieselElectro -> {
                        description.add(translation.descriptionHybridPlugin())
                        // Plug-in and full hybrids get the same electric details after their own
                        // description, while mild hybrids get only their description.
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
                VehicleDetailInformation(vehicle.fuelType, description)
            }
        }

        // Set on every tap, so the sheet opens again even when its content is unchanged.
        _openBottomSheet.value = intent
    }

    fun onVehicleLinkClicked(vehicleLink: VehicleLink) {
        // Switches on the link id carried by the VehicleLink, which is one of the Link constants
        // set where the link was built.
        when (vehicleLink.id) {
            Link.FINANCING_ID -> {
                // Leasing and credit links send their tracking URL to different tracking calls.
                // The URL itself is opened below in every case, even when the financial type is
                // unknown or financial is still null.
                financial?.type?.let { type ->
                    when (type) {
                        FinancialType.Leasing -> {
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
                vehicleLink.url?.let {
                    _openURL.value = it
                }
            }
            // Documents, insurance and secure payment open only when the link carries a URL;
            // without one the tap is ignored and nothing is tracked.
            Link.DOCUMENT_ID -> {
                vehicleLink.url?.let {
                    tracking.openPDF()
                    _openURL.value = it
                }
            }
            Link.INSURANCE_RATE_ID -> {
                vehicleLink.url?.let {
                    tracking.openInsuranceLink()
                    _openURL.value = it
                }
            }
            Link.SECURE_PAYMENT_ID -> {
                vehicleLink.url?.let {
                    tracking.openSecurePaymentLink()
                    _openURL.value = it
                }
            }
            // Needs no URL; the screen receives the whole vehicle so it can show the complete
            // equipment list.
            Link.ALL_FEATURE_ID -> {
                tracking.openAllFeatures()
                _onAllFeatureClicked.value = vehicle
            }
            Link.QUALILOGO_ID -> {
                // Hits the quali logo tracking URL through the repository as well as sending the
                // screen tracking event, then opens the link.
                vehicleLink.url?.let {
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
        // Tracking receives a 1-based position, so the first card (position 0) is reported as 1.
        tracking.openSelectedRating(position + 1)

        // Falls back to companyName when the seller has no name.
        val sellerInfo = SellerInfo(
            vehicle.seller.accountId,
            vehicle.seller.name ?: vehicle.seller.companyName,
            vehicle.seller.averageRating,
            vehicle.seller.numberOfRatings,
            vehicle.seller.amountOfStarRating,
        )

        // ratingId tells the ratings screen which rating was tapped; navigateToRatingsPage sends 0
        // instead.
        _onDealerRatingsClicked.value = Pair(sellerInfo, ratingId)
    }

    fun onRatingsScrolled() {
        tracking.scrollReviewPreviewCards()
    }

    fun onSummaryDealerInfoClicked() {
        // Reports whether ratings are shown, using the same rule as the summary: visible and more
        // than MIN_RATING ratings. So 4 ratings report true and 3 report false.
        tracking.clickDealerInfo(
            vehicle.seller.isRatingVisible && vehicle.seller.numberOfRatings > MIN_RATING
        )

        // Does nothing when the seller section has not been built yet or is no longer in the list.
        sellerInfoSection.let { section ->
            if (section == null || section !in detailSections) {
                return
            }

            val index = detailSections.indexOf(section)
            _scrollToPosition.value = index
        }
    }

    /**
     * Returns the financing loaded for this vehicle; null until repository.getFinancial has
     * succeeded.
     */
    fun getFinancing() = financial

    fun onActionClicked(id: Int) {
        // Actions are ignored until the vehicle has been loaded
        if (!this::vehicle.isInitialized) return
        // Ids come from the Action constants. callDealer and messageDealer reach this method with
        // CALL_DEALER_ID and MESSAGE_DEALER_ID, which equal PHONE_HERO_BUTTON and MESSAGE_DEALER.
        when (id) {
            Action.REPORT_ID -> {
                tracking.openSuspiciousOffer()
                // Runs on the main thread so the report URL can be set with value. A
                // RuntimeException from the use case becomes a general error toast instead of
                // opening a page.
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
            Action.MESSAGE_DEALER -> {
                tracking.openHeroButtonMessage()
                _onHeroMessageClicked.value = vehicle
            }
            Action.PHONE_HERO_BUTTON -> {
                // The hero call button acts only when the seller has a primary phone and a
                // non-empty phone list. The !! below relies on that check of seller.phone.
                if (isPhoneNumberAvailable()) {
                    tracking.openCall(PhoneType.Business.id)
                    makeCall(getPrimaryPhoneNumber()!!)
                }
            }
            Action.WEBSITE -> {
                tracking.openDealerWebsite()
                _onWebSiteClicked.value = vehicle.seller?.url
            }
            Action.GOOGLE_MAP -> {
                tracking.openDealerMap()
                // With no seller there is no address to show, so the map error toast appears
                // instead.
                vehicle.seller?.let { seller ->
                    val address = getAddress(seller)
                    // Locale.US keeps a dot as the decimal separator in the coordinates; other
                    // locales would turn it into a comma. An exact location pins the coordinates
                    // and labels the pin with the address. Otherwise the map is centred on the
                    // coordinates and searched for the address.
                    val uri =
                        if (seller.isLocationExact) {
                            String.format(
                                Locale.US,
                                "geo:0,0?q=%f,%f(%s)",
                                vehicle.latitude,
                                vehicle.longitude,
                                address
                            )
                        } else {
                            String.format(
                                Locale.US,
                                "geo:%f,%f?q=%s",
                                vehicle.latitude,
                                vehicle.longitude,
                                address
                            )
                        }
                    // The web URL carries the coordinates and zoom only for an exact location;
                    // otherwise it names just the address.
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
            Action.QUALI_LOGO -> {
                // Ignored when the quali logo has no target URL.
                if (vehicle.qualiLogo.targetUrl != null) {
                    tracking.clickQualiLogo()
                    repository.trackQualiLogo(vehicle.qualiLogo.trackingUrl)
                    _onQualiLogoClicked.value = vehicle.qualiLogo.targetUrl
                }
            }
            // Both listing actions lead to the same dealer page; only the tracking call differs.
            Action.OTHER_LISTINGS_DEALER -> {
                tracking.openDealerListings()
                navigateToDealerPage(showOnlyReviews = false)
            }
            Action.OTHER_LISTINGS_SIMILAR -> {
                tracking.openOtherListingsFromSimilarVehicles()
                navigateToDealerPage(showOnlyReviews = false)
            }
            Action.VIDEO_TOUR -> {
                tracking.openDealerVideoTour()
                navigateToRemoteContactForm()
            }
            Action.RATING -> {
                tracking.openDealerRatings()
                navigateToRatingsPage()
            }
            Action.MONTHLY_LEASING -> {
                // Tracking gets the calculator name and tracking URL, and the screen gets the
                // leasing typeId through the single-fire event.
                tracking.clickMonthlyLeasing(
                    vehicle.leasingDealer.calculatorName,
                    vehicle.leasingDealer.trackingUrl
                )
                onMonthlyLeasingClicked.value = vehicle.leasingDealer.typeId
            }
            Action.CREDIT -> {
                tracking.clickCredit()
                // Opens nothing until financing has loaded and carries a near-price URL.
                financial?.nearPriceUrl?.let {
                    _openURL.value = it
                }
            }
            // The phone-row actions only record which PhoneType was tapped, and only when the
            // seller has any phone numbers. They emit no event, so placing the call is left to the
            // screen. The mobile row uses its own tracking call.
            Action.PHONE_SALES -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.Sales.id)
            Action.PHONE_TEL_USED_CAR -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.TelUsedCar.id)
            Action.PHONE_TEL_NEW_CAR -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.TelNewCar.id)
            Action.PHONE_BUSINESS -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.Business.id)
            Action.PHONE_PRIVATE -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.Private.id)
            Action.PHONE_TELSHOWROOM -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.TelShowroom.id)
            Action.PHONE_TEL24H -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openCall(PhoneType.Tel24h.id)
            Action.PHONE_UTILITY_CAR -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) {
                tracking.openCall(
                    PhoneType.UtilityVehicles.id
                )
            }
            Action.PHONE_MOBILE -> if (!vehicle.seller?.phoneNumbers.isNullOrEmpty()) tracking.openDealerMobilePhone()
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
        // Expander tracking is sent only while the remote config flag is on; the open state is
        // stored either way.
        if (firebaseConfig.getBoolean("is_hit_limit_events_tracking_enabled")) {
            tracking.openExpander(trackingLabel)
        }
        // The map is read, changed and then assigned back to the preference property, so that the
        // change goes through its setter. The next expand() call for this section then starts it
        // open.
        vehicleDetailSharedPreferences.isExpandSectionOpen.apply {
            put(sectionId, true)
            vehicleDetailSharedPreferences.isExpandSectionOpen = this
        }
    }

    /**
     * Mirror of onExpanderOpened; stores false so this section starts collapsed the next time the
     * page is built.
     */
    fun onExpanderClosed(sectionId: Int, trackingLabel: String) {
        if (firebaseConfig.getBoolean("is_hit_limit_events_tracking_enabled")) {
            tracking.closeExpander(trackingLabel)
        }
        vehicleDetailSharedPreferences.isExpandSectionOpen.apply {
            put(sectionId, false)
            vehicleDetailSharedPreferences.isExpandSectionOpen = this
        }
    }

    fun onSimilarVehicleItemClicked(vehicleId: Int, promotionType: Int, itemPosition: Int) {
        // Demand-boost items are tracked with their position and id; every other promotion type
        // uses the plain similar-vehicle event.
        when (promotionType) {
            VehicleAlternativeType.DEMAND_BOOST_CAR.value ->
                tracking.openSimilarVehicleDemandBoost(itemPosition, vehicleId)
            else ->
                tracking.openSimilarVehicle()
        }
    }

    fun onSimilarVehicleItemDisplayed(vehicleId: Int, promotionType: Int, itemPosition: Int) {
        // Only demand-boost items report impressions; other types are ignored.
        when (promotionType) {
            VehicleAlternativeType.DEMAND_BOOST_CAR.value ->
                tracking.viewSimilarVehicleDemandBoost(itemPosition, vehicleId)
        }
    }

    fun onShareClicked() {
        // Does nothing until a vehicle has been set.
        if (::vehicle.isInitialized) {
            var shareUrl = translation.shareUrl()
            // A translated share URL that is empty or lacks the {vehicleId} placeholder is
            // replaced by a fixed per-domain URL, so the vehicle id can always be filled in.
            val urlShareIsNotProper = shareUrl.isEmpty() || !shareUrl.contains("{vehicleId}")
            if (urlShareIsNotProper) {
                shareUrl = if (domain == Domain.As24) {
                    "https://www.welnezo.ch/{vehicleId}"
                } else {
                    "https://www.motoscout24.ch/{vehicleId}"
                }
            }

            // The campaign value is the same text as the UTM_CAMPAIGN_AS24 and UTM_CAMPAIGN_MS24
            // constants, chosen by domain.
            val utmCampaign = if (domain == Domain.As24) {
                "as24_share_android"
            } else {
                "ms24_share_android"
            }
            val firstRegistrationToShow = buildDate(vehicle)

            val utmParameter = "?utm_campaign={UTM_CAMPAIGN}&utm_medium=social_sharing&utm_source=app_share"
            // size holds the final link: the share URL with the vehicle id filled in, followed by
            // the UTM query with its campaign filled in.
            val size = shareUrl.replace("{vehicleId}", vehicle.id.toString()) +
                utmParameter.replace("{UTM_CAMPAIGN}", utmCampaign)

            // Joins the listing fields with commas, then two newlines and the link. At this point
            // a null field prints as the text null.
            val shareText = String.format(
                Locale.getDefault(),
                "%s, %s / %s, %s, %s, %s, %s, %s, %s %s%s",
                vehicle.typeNameFull,
                firstRegistrationToShow,
                S24Formatter.formatPrice(vehicle.price),
                vehicle.transmissionType,
                vehicle.fuelType,
                vehicle.bodyType,
                translation.valueHP(S24Formatter.formatInt(vehicle.hp.toInt())),
                vehicle.bodyColor,
                vehicle.conditionType,
                "\n\n",
                size
            )

            // Drops the null fields printed above: with a null transmission type, "A, null, B"
            // becomes "A, B". It also removes any " ," pair left behind by an empty value.
            val adjustedShareText =
                shareText.replace("null, ", "").replace(" ,", "")

            // The subject keeps only the name, first registration and price.
            val subject = String.format("%s, %s / %s", vehicle.typeNameFull, firstRegistrationToShow, S24Formatter.formatPrice(vehicle.price))

            tracking.share()

            _onShareClicked.value = VehicleShare(subject, adjustedShareText, translation.shareLabel())
        }
    }

    fun toggleFavorite() {
        if (::vehicle.isInitialized) {
            // Runs the toggle off the main thread, and only once a vehicle exists.
            viewModelScope.launch(Dispatchers.IO) {
                toggleFavoriteInBackground()
            }
        }
    }

    fun isVehicleFavorite(vehicleId: Int) {
        // Launched on the main thread so the result can be set directly with value.
        viewModelScope.launch(Dispatchers.Main) {
            val isFavorite = favoriteUseCase.isFavorite(vehicleId)
            _isVehicleFavorite.value = isFavorite
        }
    }

    fun onFeedbackSendClicked(
        emojiIdSelected: Int,
        feedbackContent: String,
        isConnected: Boolean,
        versionName: String
    ) {
        // The keyboard is hidden on every send, including when nothing is sent.
        _hideKeyboard.value = true

        // An offline send shows the internet error at once. While a request is running, a second
        // send matches no branch and is dropped.
        when {
            !isConnected -> {
                val snackbar =
                    VehicleSnackbar(
                        SNACKBAR_ERROR_TYPE,
                        translation.feedbackMessageErrorInternetInfo()
                    )
                _showFeedbackInfo.value = snackbar
            }
            !isFeedbackInProgress -> {
                _showProgressSnackbar.value = true
                isFeedbackInProgress = true
                // FEEDBACK_SAD (1) maps to sad and NEUTRAL_SAD (2) to neutral; any other id,
                // including 3 for the happy emoji, stays happy.
                var emojiValue = "happy"
                when (emojiIdSelected) {
                    FEEDBACK_SAD -> emojiValue = "sad"
                    NEUTRAL_SAD -> emojiValue = "neutral"
                }
                // The report carries today's date in the device locale as day-month-year, the app
                // language, OS API level, manufacturer and model, domain, vehicle type and app
                // version.
                val simpleDateFormat =
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val currentDate = simpleDateFormat.format(Date())
                val langId = translation.currentLanguageIsoCode
                val osVersion = Build.VERSION.SDK_INT.toString()
                val deviceModel = "(${Build.MANUFACTURER}) ${Build.MODEL}"
                // As24 reports one fixed domain string and every other domain reports the other.
                val domainString = if (domain.isAs24()) {
                    "autoscout"
                } else {
                    "motoscout"
                }
                val vehicleType = vehicle.getVehicleType().name

                val feedbackResponse =
                    VehicleFeedbackResponse(
                        currentDate,
                        langId,
                        emojiValue,
                        feedbackContent,
                        domainString,
                        vehicleType,
                        versionName,
                        deviceModel,
                        osVersion
                    )

                repository.sendVehicleFeedback(
                    feedbackResponse,
                    object : OnVehicleFeedbackListener {
                        // Success removes the feedback card and marks it as interacted, so it is
                        // not offered again on later pages.
                        override fun onFeedbackSucceed() {
                            _showProgressSnackbar.value = false
                            isFeedbackInProgress = false
                            manageCloseFeedback()
                            val snackbar =
                                VehicleSnackbar(
                                    SNACKBAR_SUCCESS_TYPE,
                                    translation.feedbackMessageSuccessInfo()
                                )
                            _showFeedbackInfo.value = snackbar
                        }

                        // Failure keeps the card in place so the user can send again; only the
                        // progress state is reset.
                        override fun onFeedbackFailed(error: Exception) {
                            _showProgressSnackbar.value = false
                            isFeedbackInProgress = false
                            val snackbar =
                                VehicleSnackbar(
                                    SNACKBAR_ERROR_TYPE,
                                    translation.feedbackMessageErrorGeneralInfo()
                                )
                            _showFeedbackInfo.value = snackbar
                        }
                    }
                )
            }
        }
    }

    /**
     * Closing counts as interaction too, so the card stays hidden on later pages.
     */
    fun onFeedbackCloseClicked() {
        _hideKeyboard.value = true
        tracking.onFeedbackCardClosed()
        manageCloseFeedback()
    }

    fun onFeedbackEmojiClicked() {
        // Scrolls to the card only while it is still in the list.
        if (detailSections.contains(getVehicleFeedback())) {
            _scrollToPosition.value = detailSections.indexOf(getVehicleFeedback())
        }
    }

    fun callDealer() {
        onActionClicked(CALL_DEALER_ID)
    }

    fun messageDealer() {
        onActionClicked(MESSAGE_DEALER_ID)
    }

    fun onLongPressed(value: String) {
        tracking.onTextCopied()
        _onCopyText.value = CopyText(value, translation.copyText())
    }

    /**
     * Returns a new LiveData on each call; the three texts are emitted once, off the main thread,
     * when it is first observed.
     */
    fun getHeroButtonTexts(): LiveData<HeroButtonTranslation> =
        liveData(Dispatchers.IO) {
            emit(
                HeroButtonTranslation(
                    translation.heroTitleContact(),
                    translation.heroButtonCall(),
                    translation.heroButtonMessage()
                )
            )
        }

    fun trackVideoTourContactMessageSuccess() {
        tracking.sendVideoTourContactMessageSuccess()
    }

    fun submitLeasingSuccess() {
        _onToastMessage.value = translation.submitLeasingSuccessMessage()
    }

    fun openLinkError() {
        _onToastMessage.value = translation.errorOpenLink()
    }

    fun openMapError() {
        _onToastMessage.value = translation.errorOpenMap()
    }

    fun openVideoError() {
        _onToastMessage.value = translation.errorOpenVideo()
    }

    /**
     * For callers that already hold the Vehicle; the page is built straight from it.
     */
    fun getVehicle(vehicle: Vehicle, isAlternative: Boolean, isConnected: Boolean) {
        manageDetailPageContent(vehicle, isAlternative, isConnected)
    }

    /**
     * Loads by id through loadVehicle on the IO dispatcher.
     */
    fun getVehicle(id: Int, isAlternative: Boolean, isConnected: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            getVehicleInBackground(
                id,
                isAlternative,
                isConnected
            )
        }
    }

    /**
     * Stores the interaction flag before removing the card and posting the list, so a later build
     * of the page does not offer the card again.
     */
    private fun manageCloseFeedback() {
        if (detailSections.contains(getVehicleFeedback())) {
            vehicleDetailSharedPreferences.isFeedbackInteracted = true
            detailSections.remove(getVehicleFeedback())
            _vehicleData.postValue(detailSections)
        }
    }

    /**
     * Stores the vehicle synchronously before launching. Click handlers that test isInitialized,
     * and vehicleFinancingAndInsurance, which reads this.vehicle, can then use it at once.
     */
    internal fun manageDetailPageContent(
        vehicle: Vehicle,
        isAlternative: Boolean,
        isConnected: Boolean
    ) {
        this.vehicle = vehicle
        viewModelScope.launch(Dispatchers.IO) {
            manageDetailPageContentInBackground(vehicle, isAlternative, isConnected)
        }
    }

    private suspend fun getVehicleInBackground(id: Int, isAlternative: Boolean, isConnected: Boolean) {
        loadVehicle(id, isAlternative, isConnected)
    }

    /**
     * Runs the favorite toggle body for this view model inside the caller's coroutine.
     */
    private suspend fun toggleFavoriteInBackground() {
        ToggleFavoriteBody(this)()
    }

    /**
     * Loads the detail content in the background and publishes it, changing the section list only
     * on the main thread; financing and similar vehicles come from their own requests and are
     * added with later updates.
     */
    private suspend fun manageDetailPageContentInBackground(
        vehicle: Vehicle,
        isAlternative: Boolean,
        isConnected: Boolean
    ) {
        tracking.setupTrackingData(vehicle)
        tracking.openDetail(isAlternative)
        // The favorite lookup launches its own main-thread coroutine, and manageGallery suspends
        // until the gallery LiveData values are set on the main thread.
        isVehicleFavorite(vehicle.id)
        manageGallery(vehicle)

        // Built with whatever financial holds now, which on a first load is still null. The credit
        // part is recomputed after the financing request below.
        val summary = vehicleSummary(vehicle, financial)
        // The feedback card is offered once the detail has been opened often enough and only
        // until the user has interacted with it.
        val showFeedback = isConnected && !vehicleDetailSharedPreferences.isFeedbackInteracted &&
            vehicleDetailSharedPreferences.newDetailCountTime >= TIME_SHOW_FEEDBACK
        // Kept in a local so that the similar-vehicles block can find its index later and insert
        // the section before it.
        val reportAction = VehicleAction(Action.REPORT_ID, translation.reportAbuse())
        // Built before the main-thread block, since it suspends while the ratings load; the list
        // is then changed in one go, without the main thread running in between.
        val sellerSection = sellerInformation(vehicle)

        // All section list changes of the first build happen in this block, in display order:
        // summary, key properties, the expanders, seller, the optional feedback card, the report
        // action and a bottom spacer. addExpand skips an expander whose content list is empty.
        withContext(Dispatchers.Main) {
            detailSections.clear()
            detailSections.add(summary)
            detailSections.add(vehicleProperties(vehicle))
            addExpand(SectionId.VEHICLE_DATA, SectionTracking.VEHICLE_DATA, R.drawable.ic_description_black_24dp, translation.expandTitleCardata(), vehicleDataList(vehicle))
            addExpand(SectionId.FEATURES, SectionTracking.FEATURES, R.drawable.ic_optional_equipments_black_24dp, translation.expandTitleEquipment(), vehicleFeatures(vehicle))
            addExpand(SectionId.WARRANTY, SectionTracking.WARRANTY, R.drawable.ic_check_black_24dp, translation.expandTitleWarrantyMonths(), vehicleWarranty(vehicle))
            // The secure payment expander appears only when the listing enables it; its content is
            // one fixed link.
            if (vehicle.showCashSentinel) {
                addExpand(SectionId.SECURE_PAYMENT, SectionTracking.SECURE_PAYMENT, R.drawable.ic_calculator_grey_16dp, translation.expandTitleCashSentinel(), vehicleSecurePayment())
            }
            addExpand(SectionId.VEHICLE_DESCRIPTION, SectionTracking.VEHICLE_DESCRIPTION, R.drawable.ic_description_black_24dp, translation.expandTitleComments(), vehicleDescription(vehicle))
            addExpand(SectionId.ENVIRONMENT_DATA, SectionTracking.ENVIRONMENT_DATA, R.drawable.ic_gas_black_24dp, translation.expandTitleEnergy(), vehicleEnvironmentList(vehicle))
            // The opening hours expander needs a non-null business hours list and, through
            // addExpand, at least one item built from it.
            vehicle.seller?.businessHours?.let {
                addExpand(SectionId.BUSINESS_HOUR, SectionTracking.BUSINESS_HOUR, R.drawable.ic_calendar_black_24dp, translation.expandTitleOfficeHours(), sellerOpeningHours(it))
            }
            sellerInfoSection = sellerSection
            detailSections.add(sellerSection)
            if (showFeedback) {
                detailSections.add(getVehicleFeedback())
            }
            detailSections.add(reportAction)
            detailSections.add(Space24())

            // The filled list goes to setNameAndVehicleData. The later blocks below change this
            // same list object in place.
            setNameAndVehicleData(vehicle, detailSections)
            showVehicleIdDebug(vehicle)
            _heroButtonCallVisibility.value = isPhoneNumberAvailable()
            // The snackbar view stub is prepared only when the feedback card is part of the page.
            if (showFeedback) {
                showSnackbarViewStub()
            }
        }

        // The financing request runs after the first publish, so the page appears without waiting
        // for it. On failure or missing data, financial keeps its previous value and nothing is
        // added.
        val financialResource = repository.getFinancial(vehicle.id)
        if (financialResource.status == Resource.Status.SUCCESS && financialResource.data != null) {
            financial = financialResource.data
            // Whenever financial is not null, this list holds at least the insurance link, so
            // every successful load adds the financing section.
            val financing = vehicleFinancingAndInsurance(financial)
            val credit = vehicleSummary(vehicle, financial).credit
            withContext(Dispatchers.Main) {
                if (financing.isNotEmpty()) {
                    // Financing sits right after the warranty section, or after the vehicle data when
                    // there is no warranty section.
                    val previous = detailSections.indexOfLast {
                        // Vehicle data, features and warranty are added in that order, so the last
                        // match is the warranty section if present, otherwise features, otherwise
                        // vehicle data. vehicleDataList always returns the first-registration and
                        // price rows, so a vehicle data section exists and the index is never -1.
                        it is VehicleExpand && (it.id == SectionId.WARRANTY || it.id == SectionId.FEATURES || it.id == SectionId.VEHICLE_DATA)
                    }
                    detailSections.add(
                        previous + 1,
                        expand(SectionId.FINANCING_INSURANCE, SectionTracking.FINANCING_INSURANCE, R.drawable.ic_bank_grey_16dp, translation.expandTitleInsuranceFinancingLeasing(), financing)
                    )
                }
                updateVehicleDataSection(detailSections)
                // Passes the summary's position together with the credit built from the loaded
                // financing.
                setCredit(detailSections.indexOf(summary), credit)
            }
        }

        // Similar vehicles are placed just above the report action. Both a null result and an
        // empty list leave the page unchanged.
        val similarItems = vehicleSimilarItems(vehicle.id)
        if (!similarItems.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                val reportIndex = detailSections.indexOf(reportAction)
                // Skipped if the report action is no longer in the list.
                if (reportIndex >= 0) {
                    detailSections.add(
                        reportIndex,
                        VehicleSimilar(
                            translation.sectionTitleSimilarVehicles(),
                            similarItems,
                            translation.sectionLinkSimilarVehicles(),
                            isSellerMoreVehicleLinkDisplayed(vehicle.seller),
                        )
                    )
                    updateVehicleDataAgain(detailSections)
                }
            }
        }
    }

    /**
     * A section opens as it was left; one never opened or closed before starts open.
     */
    private fun expand(id: Int, tracking: String, icon: Int, label: String, items: List<Any>): VehicleExpand {
        // Stored states are keyed by the SectionId constants.
        val isOpen = vehicleDetailSharedPreferences.isExpandSectionOpen[id]
        return VehicleExpand(id, tracking, icon, label, null, isOpen == null || isOpen == true, items)
    }

    /**
     * Keeps sections with no content off the page.
     */
    private fun addExpand(id: Int, tracking: String, icon: Int, label: String, items: List<Any>) {
        if (items.isNotEmpty()) {
            detailSections.add(expand(id, tracking, icon, label, items))
        }
    }

    /**
     * Rebuilds the seller section, including its ratings request, instead of reusing
     * sellerInfoSection, then sends the navigation event on the main thread.
     */
    private fun navigateToDealerPage(showOnlyReviews: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            val sellerInformation = sellerInformation(vehicle)
            _onDealerLinkClicked.value =
                DealerNavigation(
                    sellerInformation,
                    showOnlyReviews
                )
        }
    }

    private fun navigateToRatingsPage() {
        // Opens the ratings list with 0 as the rating id, unlike onRatingClicked, which passes the
        // tapped rating.
        with(vehicle.seller) {
            val sellerInfo = SellerInfo(
                sellerId = accountId,
                sellerName = name ?: companyName,
                averageRatings = averageRating,
                totalRatings = numberOfRatings,
                amountOfStarRating = amountOfStarRating
            )
            _onDealerRatingsClicked.value = Pair(sellerInfo, 0L)
        }
    }

    private fun navigateToRemoteContactForm() {
        // Only the vehicle id is sent; the screen opens the remote contact form for it.
        _onVideoTourClicked.value = vehicle.id
    }

    /**
     * Builds the first-registration label. A condition type id of 47 shows the new label, and a
     * month of 0 shows the year alone. Otherwise the month is zero-padded to two digits and
     * followed by a dot and the year, so month 3 becomes 03.
     */
    private fun buildDate(vehicle: Vehicle): String =
        when {
            vehicle.conditionTypeId == 47 -> translation.labelNew()
            vehicle.firstRegMonth == 0 -> "%d".format(Locale.getDefault(), vehicle.firstRegYear)
            else -> "%02d.%d".format(Locale.getDefault(), vehicle.firstRegMonth, vehicle.firstRegYear)
        }

    /**
     * Picks the first phone entry of the given type; null when the seller, its list or a match is
     * missing.
     */
    private fun getNumberByPhoneType(type: Int): String? {
        return vehicle.seller?.phoneNumbers?.find { it.phoneType == type }?.number
    }

    /**
     * The seller's primary phone, which the hero call button dials.
     */
    private fun getPrimaryPhoneNumber(): String? {
        return vehicle.seller?.phone
    }

    /**
     * Wraps a phone entry as a contact button whose action id tells onActionClicked which phone
     * type was tapped.
     */
    private fun getVehicleDetailButton(
        number: PhoneNumber,
        actionId: Int
    ): VehicleDetailButton {
        return VehicleDetailButton(
            description = number.description,
            phoneNumber = number.number,
            action = actionId,
            iconID = R.drawable.ic_phone_black_18dp
        )
    }

    /**
     * Builds the seller card. It suspends while the ratings are fetched, which is why
     * manageDetailPageContentInBackground builds it before entering its main-thread block. With no
     * seller, the button list stays empty and only the default texts and the vehicle coordinates
     * are filled.
     */
    internal suspend fun sellerInformation(vehicle: Vehicle): SellerInformation {
        val sellerInformationButtonList = arrayListOf<VehicleDetailButton>()
        var actionButtonEnabled = false
        var secondActionEnabled = false
        var ratingTitle = translation.ratingButtonNotActivated()
        var mapMarkerTitle: String? = translation.mapMarkerTitle()
        val ratingsList = arrayListOf<DealerRatingCardUI>()

        vehicle.seller?.let { seller ->
            seller.phoneNumbers.forEach {
                // Entries without a number are skipped, and entries of a type not listed below add
                // no button.
                if (it.number.isNotNull() && it.number.isNullOrEmpty().not()) {
                    when (it.phoneType) {
                        PhoneType.Business.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_BUSINESS))

                        PhoneType.Private.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_PRIVATE))

                        PhoneType.Mobile.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_MOBILE))

                        PhoneType.TelShowroom.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_TELSHOWROOM))

                        PhoneType.Tel24h.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_TEL24H))

                        PhoneType.TelNewCar.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_TEL_NEW_CAR))

                        PhoneType.TelUsedCar.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_TEL_USED_CAR))

                        PhoneType.UtilityVehicles.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_UTILITY_CAR))

                        PhoneType.Sales.id ->
                            sellerInformationButtonList.add(getVehicleDetailButton(it, Action.PHONE_SALES))
                    }
                }
            }

            // Action 4 is Action.WEBSITE, so the URL button opens the dealer website.
            if (seller.url.isNullOrEmpty().not()) {
                sellerInformationButtonList.add(
                    VehicleDetailButton(
                        description = seller.url,
                        action = 4,
                        iconID = R.drawable.ic_globe_black_18dp
                    )
                )
            }

            // Action 9 is Action.VIDEO_TOUR, which opens the remote contact form.
            if (vehicle.dealerAvailabilities.isNotNull() && vehicle.dealerAvailabilities?.isVideoCallAvailable() == true) {
                sellerInformationButtonList.add(
                    VehicleDetailButton(
                        description = translation.linkBookVideoCall(),
                        action = 9,
                        iconID = R.drawable.ic_camera_black_18dp
                    )
                )
            }

            // Ratings need the seller to allow them. More than CAN_SHOW_RATING_THRESHOLD ratings,
            // so 4 or more, enables the reviews and fetches them; otherwise the button reads
            // not-enough-reviews. When ratings are not visible, the not-activated title stays.
            if (seller.isRatingVisible) {
                if (seller.numberOfRatings > CAN_SHOW_RATING_THRESHOLD) {
                    secondActionEnabled = true
                    // The async block is awaited right away, so this function suspends until
                    // ratingsList is filled on the IO dispatcher; the rating title and returned
                    // SellerInformation are built only after that has finished.
                    viewModelScope.async(Dispatchers.IO) {
                        SellerInformationRatingsLambda(
                            this@VehicleDetailViewModel,
                            sellerInformationButtonList,
                            vehicle,
                            Ref.ObjectRef<String>().also { it.element = ratingTitle },
                            Ref.BooleanRef().also { it.element = secondActionEnabled },
                            ratingsList,
                            Continuation<Unit>(coroutineContext) {},
                            Ref.BooleanRef().also { it.element = actionButtonEnabled },
                            Ref.ObjectRef<String?>().also { it.element = mapMarkerTitle }
                        )()
                    }.await()
                    // Once the ratings have been fetched, the button title shows the rating count.
                    ratingTitle = translation.ratingLink(seller.numberOfRatings)
                } else {
                    ratingTitle = translation.ratingLinkNotEnoughReviews()
                }
            }

            // The link to the dealer's other vehicles needs vehicles above minValue and an active,
            // enabled dealer page. isSellerMoreVehicleLinkDisplayed uses the same rule for the
            // similar-vehicles section.
            if (seller.numberOfVehicles.isNotNull() &&
                seller.numberOfVehicles > minValue &&
                seller.hasActiveDealerPage &&
                seller.vehiclePageIsEnabled
            ) {
                actionButtonEnabled = true
            }

            when {
                // The map marker shows the seller name, else the company name, else the default
                // translated title.
                seller.name.isNotNull() && seller.name.isNullOrEmpty().not() -> {
                    mapMarkerTitle = seller.name
                }

                seller.companyName.isNotNull() && seller.companyName.isNullOrEmpty().not() -> {
                    mapMarkerTitle = seller.companyName
                }
            }
        }

        // isDealer is true only for seller type id 1, the same id that makes vehicleSummary show
        // the company name.
        return SellerInformation(
            ratings = ratingsList,
            title = translation.sectionTitleSellerInformation(),
            dealerName = vehicle.seller?.name,
            companyName = vehicle.seller?.companyName,
            additionalInfo = vehicle.seller?.additionalInfo,
            rating = vehicle.seller?.averageRating,
            isRatingActivated = vehicle.seller?.isRatingVisible,
            enoughReviews = secondActionEnabled,
            ratingButtonText = ratingTitle,
            listingsLinkLabel = translation.linkAllSellerVehicles(),
            locationStreet = vehicle.seller?.street,
            locationCity = vehicle.seller?.city,
            locationZip = vehicle.seller?.zip,
            locationCoordinatesLongitude = vehicle.longitude,
            locationCoordinatesLatitude = vehicle.latitude,
            mapMarkerTitle = mapMarkerTitle,
            sellerContactButtons = sellerInformationButtonList,
            hasActiveDealerPage = actionButtonEnabled,
            dealerId = vehicle.seller?.accountId,
            stars = vehicle.seller?.amountOfStarRating,
            ratingCount = vehicle.seller?.numberOfRatings,
            isDealer = vehicle.seller?.sellerTypeId == 1
        )
    }

    /**
     * Builds the icon row under the summary, always six entries: first registration, mileage,
     * transmission, fuel, power and inspection. Missing transmission, fuel or power show "-".
     */
    internal fun vehicleProperties(vehicle: Vehicle): VehicleProperties {
        val properties = arrayListOf<VehicleProperty>().apply {
            add(
                VehicleProperty(
                    icon = R.drawable.ic_calendar_black_24dp,
                    label = buildDate(vehicle)
                )
            )
            add(
                VehicleProperty(
                    icon = R.drawable.ic_road_black_24dp,
                    label = translation.unitKm(S24Formatter.formatInt(vehicle.km))
                )
            )
            add(
                VehicleProperty(
                    icon = R.drawable.ic_shift_black_24dp,
                    label = vehicle.shortTransmissionType ?: "-"
                )
            )

            // Gas variants and hybrid variants each collapse into one short label; other fuels
            // show their full text or "-".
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
                    icon = R.drawable.ic_gas_black_24dp,
                    label = fuelTypeText
                )
            )

            add(
                VehicleProperty(
                    icon = R.drawable.ic_power_black_24dp,
                    label = when {
                        // As24 shows horsepower and other domains show kilowatts, each only above
                        // minValue.
                        domain.isAs24() && vehicle.hp > minValue ->
                            translation.valueHP(S24Formatter.formatInt(vehicle.hp.toInt()))
                        !domain.isAs24() && vehicle.kw > minValue -> {
                            translation.valueKW(S24Formatter.formatInt(vehicle.kw.toInt()))
                        }
                        else -> "-"
                    }
                )
            )
            // Cars get a dedicated inspection icon. The label's {0} placeholder becomes a check
            // mark when inspected and a cross otherwise.
            add(
                VehicleProperty(
                    icon = if (vehicle.getVehicleType() == VehicleType.Car) {
                        R.drawable.ic_car_check_mfk_black_24dp
                    } else {
                        R.drawable.ic_check_black_24dp
                    },
                    label = translation.labelMFK().replace(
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
            items = properties
        )
    }

    // Builds the list of detail rows shown for a vehicle, one row per vehicle property that has a value.
    fun vehicleDataList(vehicle: Vehicle): ArrayList<Any> {
        val attributes = ArrayList<Any>()
        // Default row kind. The rows typed 1, 2 and 3 below are the condition, fuel type and
        // struck original price, matching Parameter.VEHICLE_TYPE, FUEL_TYPE and ORIGINAL_PRICE,
        // which onParameterClicked switches on.
        val rowType = 0

        // Rows are added in a fixed order. Many depend on the domain or on the vehicle type
        // checks.
        if (domain.isMs24() && !vehicle.segmentationType.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelVehicleType(), vehicle.segmentationType))
        }

        if (!vehicle.conditionType.isNullOrEmpty()) {
            // The condition row is tappable only for new vehicles with a daily registration.
            attributes.add(
                VehicleListItem(
                    1,
                    label = translation.labelCondition(),
                    value = vehicle.conditionType,
                    isLink = vehicle.isNewVehicleDailyRegistration(),
                )
            )
        }

        // Body type needs non-blank text; a value made only of spaces is skipped.
        if (domain.isAs24() && !vehicle.bodyType.isNullOrEmpty() && vehicle.bodyType.trim().isNotEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelBodyType(), vehicle.bodyType))
        }

        if (!vehicle.bodyColor.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelBodyColor(), vehicle.bodyColor))
        }

        // The first-registration and price rows are always added, so this list is never empty.
        val firstImmatString = buildDate(vehicle)
        attributes.add(VehicleListItem(rowType, translation.labelFirstImmat(), firstImmatString))
        if (vehicle.km.isNotNull() && vehicle.km > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelKm(), translation.unitKm(S24Formatter.formatInt(vehicle.km))))
        }

        if (domain.isMs24() && !vehicle.transmissionShaftType.isNullOrEmpty()) {
            attributes.add(
                VehicleListItem(rowType, translation.labelTransmissionShaftType(), vehicle.transmissionShaftType)
            )
        }

        // Trailers never show transmission type or interior colour.
        if (vehicle.getVehicleType().isNotTrailer() && !vehicle.transmissionType.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelTransmissionType(), vehicle.transmissionType))
        }

        if ((
            vehicle.getVehicleType().isCar() ||
                vehicle.getVehicleType().isCommercialVehicle() ||
                vehicle.getVehicleType().isTruck() ||
                vehicle.getVehicleType().isCamper()
            ) &&
            !vehicle.driveType.isNullOrEmpty()
        ) {
            attributes.add(VehicleListItem(rowType, translation.labelDriveType(), vehicle.driveType))
        }

        if (!vehicle.fuelType.isNullOrEmpty()) {
            // Tappable only for the electric and hybrid fuels that onParameterClicked has details
            // for.
            attributes.add(
                VehicleListItem(
                    2,
                    label = translation.labelFuelType(),
                    value = vehicle.fuelType,
                    isLink = isFuelTypeALink(vehicle)
                )
            )
        }

        if (vehicle.doors.isNotNull() && vehicle.doors > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelDoors(), S24Formatter.formatInt(vehicle.doors)))
        }

        if (vehicle.seats.isNotNull() && vehicle.seats > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelSeats(), S24Formatter.formatInt(vehicle.seats)))
        }

        if (vehicle.getVehicleType().isCamper() && vehicle.sleepingBerths > 0) {
            attributes.add(
                VehicleListItem(
                    rowType,
                    translation.labelSleepingBerths(),
                    S24Formatter.formatInt(vehicle.sleepingBerths)
                )
            )
        }

        if (vehicle.getVehicleType().isNotTrailer() && !vehicle.interiorColor.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelInteriorColor(), vehicle.interiorColor))
        }

        if (vehicle.ccm.isNotNull() && vehicle.ccm > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelCCM(), translation.valueCCM(S24Formatter.formatInt(vehicle.ccm))))
        }

        if (domain.isMs24() && !vehicle.cylinderDesignType.isNullOrEmpty()) {
            attributes.add(
                VehicleListItem(rowType, translation.labelCylindersDesignType(), vehicle.cylinderDesignType)
            )
        }

        if (vehicle.cylinders.isNotNull() && vehicle.cylinders > 0) {
            attributes.add(VehicleListItem(rowType, translation.labelCylinders(), S24Formatter.formatInt(vehicle.cylinders)))
        }
        // Power follows the domain: As24 shows horsepower and Ms24 shows kilowatts.
        if (domain.isAs24() && vehicle.hp.isNotNull() && vehicle.hp > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelHP(), S24Formatter.formatInt(vehicle.hp.toInt())))
        } else if (domain.isMs24() && vehicle.kw.isNotNull() && vehicle.kw > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelKW(), S24Formatter.formatInt(vehicle.kw.toInt())))
        }

        if (domain.isMs24() && vehicle.gears > 0) {
            attributes.add(VehicleListItem(rowType, translation.labelGears(), S24Formatter.formatInt(vehicle.gears)))
        }

        if (vehicle.weightKerb.isNotNull() && vehicle.weightKerb > minValue) {
            attributes.add(
                VehicleListItem(
                    rowType,
                    translation.labelWeight(),
                    S24Formatter.formatInt(vehicle.weightKerb, null, " kg")
                )
            )
        }
        if (vehicle.getVehicleType().isCamper() || vehicle.getVehicleType().isMotor() || vehicle.getVehicleType().isTrailer()) {
            if (vehicle.weightTotal.isNotNull() && vehicle.weightTotal > 0) {
                attributes.add(
                    VehicleListItem(
                        rowType, translation.labelWeightTotal(), S24Formatter.formatInt(vehicle.weightTotal, null, " kg")
                    )
                )
            }
        }

        // Shown only when total gas consumption is set. It prints city, land and total separated
        // by slashes, then the unit label.
        if (vehicle.consumptionGasTotal.isNotNull() && vehicle.consumptionGasTotal > minValue) {
            val consumption = String.format(
                "%s/%s/%s %s",
                S24Formatter.formatConsumption(vehicle.consumptionGasCity),
                S24Formatter.formatConsumption(vehicle.consumptionGasLand),
                S24Formatter.formatConsumption(vehicle.consumptionGasTotal),
                translation.labelConsumptionText()
            )

            attributes.add(VehicleListItem(rowType, translation.labelConsumptionGasTotal(), consumption))
        }

        if (vehicle.getVehicleType().isNotCamper() && vehicle.trailerLoadBreaked.isNotNull() && vehicle.trailerLoadBreaked > 0) {
            attributes.add(
                VehicleListItem(
                    rowType,
                    translation.labelTrailerLoadBreaked(),
                    S24Formatter.formatInt(vehicle.trailerLoadBreaked, null, " kg")
                )
            )
        }

        // Outer dimensions are shown only for commercial vehicles, trucks and campers; the boot
        // sizes below only for commercial vehicles, trucks and trailers.
        if ((
            vehicle.getVehicleType().isCommercialVehicle() ||
                vehicle.getVehicleType().isTruck() ||
                vehicle.getVehicleType().isCamper()
            )
        ) {
            if (vehicle.width > minValue) {
                attributes.add(VehicleListItem(rowType, translation.labelWidth(), S24Formatter.formatInt(vehicle.width, null, " mm")))
            }
            if (vehicle.length > minValue) {
                attributes.add(VehicleListItem(rowType, translation.labelLength(), S24Formatter.formatInt(vehicle.length, null, " mm")))
            }
            if (vehicle.height > minValue) {
                attributes.add(VehicleListItem(rowType, translation.labelHeight(), S24Formatter.formatInt(vehicle.height, null, " mm")))
            }
        }

        if (vehicle.getVehicleType().isCommercialVehicle() || vehicle.getVehicleType().isTruck() || vehicle.getVehicleType().isTrailer()) {
            if (vehicle.bootWidth > minValue) {
                attributes.add(
                    VehicleListItem(rowType, translation.labelBootWidth(), S24Formatter.formatInt(vehicle.bootWidth, null, " mm"))
                )
            }
            if (vehicle.bootLength > minValue) {
                attributes.add(
                    VehicleListItem(rowType, translation.labelBootLength(), S24Formatter.formatInt(vehicle.bootLength, null, " mm"))
                )
            }
            if (vehicle.bootHeight > minValue) {
                attributes.add(
                    VehicleListItem(rowType, translation.labelBootHeight(), S24Formatter.formatInt(vehicle.bootHeight, null, " mm"))
                )
            }
            if (vehicle.bootVolume > minValue) {
                attributes.add(
                    VehicleListItem(rowType, translation.labelBootVolume(), translation.valueCCM(S24Formatter.formatFloat(vehicle.bootVolume)))
                )
            }
        }

        if (vehicle.getVehicleType().isTruck() || vehicle.getVehicleType().isTrailer()) {
            if (vehicle.axis > 0) {
                attributes.add(VehicleListItem(rowType, translation.labelAxis(), S24Formatter.formatInt(vehicle.axis)))
            }
        }

        if (vehicle.getVehicleType().isTrailer() && vehicle.wheelbase > minValue) {
            attributes.add(VehicleListItem(rowType, translation.labelWheelbase(), S24Formatter.formatInt(vehicle.wheelbase)))
        }

        if (vehicle.getVehicleType().isCommercialVehicle() || vehicle.getVehicleType().isTrailer()) {
            if (vehicle.payLoad > minValue) {
                attributes.add(VehicleListItem(rowType, translation.labelPayLoad(), S24Formatter.formatInt(vehicle.payLoad, null, " kg")))
            }
        }

        if (!vehicle.customerVehicleCode.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelCustomerVehicleCode(), vehicle.customerVehicleCode.toString()))
        }

        if (!vehicle.certificationCode.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelCertificationCode(), vehicle.certificationCode.toString()))
        }

        if (!vehicle.chassisCode.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelChassisCode(), vehicle.chassisCode))
        }

        if (vehicle.dateLastInspection.isNotNull()) {
            attributes.add(
                VehicleListItem(
                    rowType, translation.labelDateLastInspection(), S24Formatter.formatDate(vehicle.dateLastInspection)
                )
            )
        }

        if (domain.isMs24() && !vehicle.licenseCategoryType.isNullOrEmpty()) {
            attributes.add(VehicleListItem(rowType, translation.labelLicenseCategoryType(), vehicle.licenseCategoryType))
        }

        if (vehicle.isInspected.isNotNull()) {
            attributes.add(VehicleListItem(rowType, translation.labelIsInspected(), booleanValueAsText(vehicle.isInspected)))
        }

        // These flag rows appear only when the flag is true, so they always read yes.
        if (vehicle.isAccidentVehicle) {
            attributes.add(VehicleListItem(rowType, translation.labelIsAccidentVehicle(), booleanValueAsText(vehicle.isAccidentVehicle)))
        }

        if (vehicle.getVehicleType().isCar() || vehicle.getVehicleType().isCommercialVehicle() || vehicle.getVehicleType().isMotor()) {
            if (vehicle.isExport) {
                attributes.add(VehicleListItem(rowType, translation.labelIsExport(), booleanValueAsText(vehicle.isExport)))
            }
            if (vehicle.isTuned) {
                attributes.add(VehicleListItem(rowType, translation.labelIsTuned(), booleanValueAsText(vehicle.isTuned)))
            }
        }

        if (vehicle.isHandicapConverted) {
            attributes.add(
                VehicleListItem(
                    rowType,
                    translation.labelIsHandicapConverted(),
                    booleanValueAsText(vehicle.isHandicapConverted)
                )
            )
        }

        if (vehicle.isDirectImport) {
            attributes.add(VehicleListItem(rowType, translation.labelIsDirectImport(), booleanValueAsText(vehicle.isDirectImport)))
        }

        if (domain.isMs24()) {
            if (vehicle.isThrottleKitAvailable) {
                attributes.add(
                    VehicleListItem(
                        rowType,
                        translation.labelIsThrottleKitAvailable(),
                        booleanValueAsText(vehicle.isThrottleKitAvailable)
                    )
                )
            }

            if (vehicle.isThrottleKitPossible) {
                attributes.add(
                    VehicleListItem(
                        rowType,
                        translation.labelIsThrottleKitPossible(),
                        booleanValueAsText(vehicle.isThrottleKitPossible)
                    )
                )
            }
        }

        if (vehicle.isExchangeable) {
            attributes.add(VehicleListItem(rowType, translation.labelIsExchangeable(), booleanValueAsText(vehicle.isExchangeable)))
        }

        if (vehicle.isLeasable) {
            attributes.add(VehicleListItem(rowType, translation.labelIsLeasable(), booleanValueAsText(vehicle.isLeasable)))
        }

        // Prices count as set only above 0.01.
        if (vehicle.priceNew > 0.01) {
            attributes.add(VehicleListItem(rowType, translation.labelPriceNew(), S24Formatter.formatPrice(vehicle.priceNew)))
        }

        val reduced = S24Formatter.formatPrice(vehicle.price)
        // On As24 with an original price above 0.01, the current price is followed by a
        // struck-through original price row with an empty label. Both branches show the current
        // price.
        if (domain.isAs24() && vehicle.priceOriginal > 0.01) {
            attributes.add(VehicleListItem(rowType, translation.labelPrice(), reduced))
            val original = S24Formatter.formatPrice(vehicle.priceOriginal)

            attributes.add(
                VehicleListItemStrike(
                    3,
                    label = "",
                    value = original,
                    isLink = true
                )
            )
        } else {
            attributes.add(VehicleListItem(rowType, translation.labelPrice(), reduced))
        }

        return attributes
    }

    private fun vehicleEnvironmentList(vehicle: Vehicle): ArrayList<Any> {
        val vehicleEnvironmentList = arrayListOf<Any>()
        // Environmental impact rows are limited to new vehicles that are neither cars nor
        // commercial vehicles.
        val isCarOrCommercial = vehicle.getVehicleType().isCar() || vehicle.getVehicleType().isCommercialVehicle()

        val showEnvironmentalImpact = isCarOrCommercial.not() && vehicle.isNewVehicle()
        val consumptions = arrayListOf<String>()

        // Only consumptions above minValue are listed. They are grouped under one multi-line item,
        // which is left out when none is set.
        if (vehicle.consumptionCity > minValue) {
            consumptions.add(translation.labelConsumptionStandard(vehicle.consumptionCity))
        }
        if (vehicle.consumptionLand > minValue) {
            consumptions.add(translation.labelConsumptionLand(vehicle.consumptionLand))
        }
        if (vehicle.consumptionTotal > minValue) {
            consumptions.add(translation.labelConsumptionTotal(vehicle.consumptionTotal))
        }
        if (consumptions.isNotEmpty()) {
            vehicleEnvironmentList.add(VehicleMultiLine(translation.labelConsumption(), consumptions))
        }

        // Electric consumption needs an electric or hybrid vehicle with a positive value.
        if ((vehicle.isElectro || vehicle.isHybrid) && vehicle.consumptionPower > 0) {
            vehicleEnvironmentList.add(
                VehicleListItem(
                    0,
                    translation.labelConsumptionPower(),
                    translation.valueConsumptionPower(vehicle.consumptionPower),
                ),
            )
        }

        // Environmental impacts
        if (showEnvironmentalImpact) {
            if (vehicle.petrolEquivalent > 0) {
                vehicleEnvironmentList.add(
                    VehicleListItem(
                        0,
                        translation.labelPetroEquivalent(),
                        S24Formatter.format(vehicle.petrolEquivalent),
                    ),
                )
            }
        }

        // CO2 emission is shown whenever it is not null, even when it is 0.
        vehicle.co2Emission?.let { value: Int ->
            vehicleEnvironmentList.add(
                VehicleListItem(
                    0,
                    translation.labelCO2Emission(),
                    S24Formatter.formatInt(value, null, " g/km"),
                ),
            )
        }

        if (showEnvironmentalImpact) {
            if (vehicle.co2EmissionPowerProduction > 0) {
                vehicleEnvironmentList.add(
                    VehicleListItem(
                        0,
                        translation.labelCo2EmissionPowerProduction(),
                        S24Formatter.formatInt(
                            vehicle.co2EmissionPowerProduction,
                            null,
                            " g/km",
                        ),
                    ),
                )
            }

            if (vehicle.co2EmissionAverage > 0) {
                vehicleEnvironmentList.add(
                    VehicleListItem(
                        0,
                        translation.labelAverageCo2Emission(),
                        S24Formatter.formatInt(
                            vehicle.co2EmissionAverage,
                            null,
                            " g/km",
                        ),
                    ),
                )
            }
        }

        vehicle.pollutionNormType?.let {
            vehicleEnvironmentList.add(
                VehicleListItem(0, translation.labelPollutionNormType(), it),
            )
        }

        // add energy class only when a consumption rating is set
        if (vehicle.consumptionRatingType.isNullOrBlank()) {
            return vehicleEnvironmentList
        }

        // Matches the rating against the enum values after upper-casing it with Locale.US; an
        // unknown rating adds nothing. The label gets the current calendar year.
        val energyRating = DetailEnergy.EnergyLabel.values().firstOrNull {
            it.value == vehicle.consumptionRatingType?.toUpperCase(Locale.US)
        }
        energyRating?.let {
            vehicleEnvironmentList.add(
                DetailEnergy(
                    translation.labelEnergy(Calendar.getInstance().get(Calendar.YEAR)),
                    energyRating,
                ),
            )
        }
        return vehicleEnvironmentList
    }

    /**
     * Returns an empty list when there is no financing. Otherwise it returns the financing link
     * when there is text, then always the insurance link. It also stores the calculator name used
     * by leasing link tracking.
     */
    private fun vehicleFinancingAndInsurance(financial: Financial?): ArrayList<VehicleLink> {
        val financingAndInsuranceList = arrayListOf<VehicleLink>()
        if (financial == null) return financingAndInsuranceList

        val financialText = financialText(financial)
        leasingCalculatorName = financial.calculatorName ?: ""

        if (financialText.isNotNull() && financialText != null && financialText.isNotEmpty()) {
            financingAndInsuranceList.add(
                VehicleLink(
                    id = Link.FINANCING_ID,
                    sectionLabel = translation.sectionFinancingLabel(),
                    sectionDescription = translation.sectionFinancingDescription(),
                    sectionIcon = R.drawable.ic_bank_grey_16dp,
                    label = financialText,
                    url = financial.url,
                    trackingUrl = financial.trackingUrl,
                ),
            )
        }

        // The insurance URL is built from this.vehicle, not from financial, so vehicle must
        // already be set.
        financingAndInsuranceList.add(
            VehicleLink(
                id = Link.INSURANCE_RATE_ID,
                sectionLabel = translation.sectionInsuranceLabel(),
                sectionDescription = translation.sectionInsuranceDescription(),
                sectionIcon = R.drawable.ic_calculator_grey_16dp,
                label = translation.sectionInsuranceLinkLabel(),
                url = translation.sectionInsuranceURL(vehicle.id),
            ),
        )

        return financingAndInsuranceList
    }

    /**
     * One fixed link whose texts and URL all come from translation.
     */
    private fun vehicleSecurePayment(): ArrayList<VehicleLink> {
        val securePayment = arrayListOf<VehicleLink>()
        securePayment.add(
            VehicleLink(
                id = Link.SECURE_PAYMENT_ID,
                sectionDescription = translation.sectionSecurePaymentDescription(),
                label = translation.sectionSecurePaymentLinkLabel(),
                url = translation.sectionSecurePaymentLink(),
            ),
        )

        return securePayment
    }

    /**
     * Warranty text appears only when hasWarranty is set. A divider goes between it and the quali
     * logo block when both have content.
     */
    private fun vehicleWarranty(vehicle: Vehicle): ArrayList<Any> {
        val warranty = arrayListOf<Any>()
        if (vehicle.hasWarranty) {
            vehicle.warrantyDescription?.let {
                warranty.add(it)
            }
        }

        if (vehicle.warrantyDescription.isNullOrEmpty().not() && vehicle.qualiLogo?.description.isNullOrEmpty().not()) {
            warranty.add(VehicleDivider())
        }

        if (vehicle.qualiLogo?.description.isNullOrEmpty().not()) {
            warranty.addAll(qualiLogoSection(vehicle.qualiLogo))
        }

        return warranty
    }

    private fun vehicleFeatures(vehicle: Vehicle): ArrayList<Any> {
        val featuresList = arrayListOf<Any>()
        // vehicleEquipments may set empty standard or optional lists on the vehicle's own
        // equipment to null, so the check below treats empty lists as absent.
        val equipments = vehicleEquipments(vehicle.equipment)

        equipments?.equipments?.forEach { item ->
            featuresList.add(VehicleBulletListItem(item))
        }

        val hasExtras: Boolean = equipments?.extras.isNullOrEmpty().not()
        // The all-features link appears when there are extras or any ungrouped standard or
        // optional list.
        val hasEquipmentsNotGrouped: Boolean = equipments?.equipmentsNotGrouped?.optional != null ||
            equipments?.equipmentsNotGrouped?.standard != null

        if (hasExtras || hasEquipmentsNotGrouped) {
            featuresList.add(
                VehicleLink(
                    id = Link.ALL_FEATURE_ID,
                    label = translation.vehicleFeaturesAllLinkLabel(),
                ),
            )
        }

        return featuresList
    }

    private fun vehicleDescription(vehicle: Vehicle): ArrayList<Any> {
        val descriptionList = arrayListOf<Any>()

        if (vehicle.teaser.isNullOrBlank().not()) {
            descriptionList.add(vehicle.teaser)
        }
        if (vehicle.comments.isNullOrBlank().not()) {
            // Turns each two-character sequence of backslash and n in the text into a real line
            // break.
            descriptionList.add(vehicle.comments.replace("\\n", "\n"))
        }

        val documents = vehicle.documents
        // Documents get a subtitle followed by one PDF link each. A document missing its type or
        // URL is skipped, though the subtitle still appears.
        if (documents.isNullOrEmpty().not()) {
            descriptionList.add(VehicleSubtitle(translation.titleMoreInformation()))

            documents?.forEach {
                it.type?.let { type ->
                    it.url?.let { url ->
                        descriptionList.add(
                            VehicleLink(
                                id = Link.DOCUMENT_ID,
                                sectionLabel = null,
                                sectionIcon = null,
                                sectionDescription = null,
                                icon = R.drawable.ic_pdf_black_18dp,
                                label = type,
                                url = url,
                            ),
                        )
                    }
                }
            }
        }

        return descriptionList
    }

    /**
     * Changes the given Equipment in place: a standard or optional list of size 0 becomes null, a
     * null list stays null, and any other list is kept. Returns the same object.
     */
    private fun vehicleEquipments(equipment: Equipment?): Equipment? {
        val optionalEquipments = equipment?.equipmentsNotGrouped?.optional
        val standardEquipments = equipment?.equipmentsNotGrouped?.standard

        val standardFeatures = if (standardEquipments?.size != 0) {
            equipment?.equipmentsNotGrouped?.standard
        } else {
            null
        }

        val optionalFeatures = if (optionalEquipments?.size != 0) {
            equipment?.equipmentsNotGrouped?.optional
        } else {
            null
        }

        equipment?.equipmentsNotGrouped?.standard = standardFeatures
        equipment?.equipmentsNotGrouped?.optional = optionalFeatures

        return equipment
    }

    /**
     * Returns null when the request succeeds with no data, and an empty list when it fails; the
     * caller treats both as nothing to show.
     */
    private suspend fun vehicleSimilarItems(vehicleId: Int): ArrayList<VehicleSimilarItem>? {
        val vehicleSimilarItems = arrayListOf<VehicleSimilarItem>()
        val alternativeVehicles = repository.getSimilarVehicles(vehicleId)
        return when (alternativeVehicles.status) {
            Resource.Status.SUCCESS -> {
                if (alternativeVehicles.data.isNullOrEmpty()) return null
                for (similarVehicle in alternativeVehicles.data) {
                    // skip if not online
                    if (!similarVehicle.isOnline) continue
                    // Uses the first image path only. Without images, imageUrl is null and the
                    // item gets an empty string plus the empty-image message.
                    val imageUrl = if (similarVehicle.images?.relativePaths?.isEmpty() == false) {
                        VehicleUtil.buildImageUrl(
                            similarVehicle.images?.host,
                            "300x2048/3/90",
                            similarVehicle.images?.relativePaths?.get(0),
                        )
                    } else {
                        null
                    }

                    // A null info string becomes empty.
                    val vehicleInfo = VehicleUtil.getFormattedVehicleInfo(similarVehicle, localizationUseCase) ?: ""

                    vehicleSimilarItems.add(
                        VehicleSimilarItem(
                            id = similarVehicle.id,
                            imageUrl = imageUrl.orEmpty(),
                            name = similarVehicle.typeNameFull,
                            info = vehicleInfo,
                            price = S24Formatter.formatPrice(similarVehicle.price),
                            promotionType = similarVehicle.promotionType,
                            emptyImageMessage = translation.imagesEmpty(),
                        ),
                    )
                }
                vehicleSimilarItems
            }
            else -> {
                vehicleSimilarItems
            }
        }
    }

    /**
     * Always two rows: range in km and capacity in kWh. A value of 0 or less shows the
     * not-available text.
     */
    private fun infoAboutElectro(vehicle: Vehicle): ArrayList<Any> {
        val itemsList: ArrayList<Any> = ArrayList()

        itemsList.add(
            VehicleListItem(
                0,
                label = translation.labelBatteryRangeElectro(),
                value = if (vehicle.batteryRange > 0) {
                    translation.unitKm(S24Formatter.format(vehicle.batteryRange.toDouble()))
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
                    translation.unitKwH(S24Formatter.format(vehicle.batteryCapacity.toDouble()))
                } else {
                    translation.notAvailable()
                },
            ),
        )

        return itemsList
    }

    /**
     * In order: a subtitle, electric and combustion power in hp, the two battery rows, then an
     * extra description text.
     */
    private fun infoAboutHybridElectro(vehicle: Vehicle): ArrayList<Any> {
        val itemsList: ArrayList<Any> = ArrayList()

        itemsList.add(VehicleSubtitle(translation.titleHybridElectro()))

        itemsList.add(
            VehicleListItem(
                0,
                label = translation.labelHPElectro(),
                value = translation.valueHP(S24Formatter.format(vehicle.hpElectro.toDouble())),
            ),
        )

        itemsList.add(
            VehicleListItem(
                0,
                label = translation.labelHPCombustionEngine(),
                value = translation.valueHP(S24Formatter.format(vehicle.hpCombustionEngine.toDouble())),
            ),
        )

        itemsList.addAll(infoAboutElectro(vehicle))
        itemsList.add(translation.descriptionHybridAdditionalInfo())

        return itemsList
    }

    /**
     * The seven electric and hybrid fuel types listed here are the ones onParameterClicked
     * explains; the plain Hybrid type is not among them.
     */
    private fun isFuelTypeALink(vehicle: Vehicle): Boolean {
        return vehicle.getFuelType() == FuelType.Electro ||
            vehicle.getFuelType() == FuelType.FullHybridPetrolElectro ||
            vehicle.getFuelType() == FuelType.FullHybridDieselElectro ||
            vehicle.getFuelType() == FuelType.MildHybridPetrolElectro ||
            vehicle.getFuelType() == FuelType.MildHybridDieselElectro ||
            vehicle.getFuelType() == FuelType.PlugInHybridPetrolElectro ||
            vehicle.getFuelType() == FuelType.PlugInHybridDieselElectro
    }

    /**
     * Null when financial is null or carries no text.
     */
    private fun financialText(financial: Financial?): String? {
        financial?.let {
            return it.text
        }
        return null
    }

    /**
     * Flattens each business hour block into an optional subtitle, one row per titled day and an
     * optional message. A day's value is the morning, a line break and the afternoon, with the
     * break only when both are present: morning M and afternoon A give M with A on the next line,
     * and an afternoon alone gives just A.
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
                        if (value.isNotEmpty()) {
                            day.afternoon?.let { afternoon ->
                                value.append("\n")
                            }
                        }
                        day.afternoon?.let { afternoon ->
                            value.append(afternoon)
                        }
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
        // Runs wholly on the main thread so the LiveData values can be set directly; the caller
        // suspends until it has finished.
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

            // When the gallery is empty only the placeholder text is published; otherwise only the
            // media list is.
            _isGalleryEmpty.value = isEmpty
            if (isEmpty) {
                _galleryEmptyValue.value = translation.imagesEmpty()
            } else {
                // Order on screen: images, then videos with both id and thumbnail, then the 360
                // view, then the business image.
                val mediaList = mutableListOf<GalleryContent>()
                imageList?.forEach {
                    val imageUrl = VehicleUtil.buildImageUrl(images?.host, LAYOUT_TYPE, it)
                    mediaList.add(GalleryImage(imageUrl))
                }
                video?.forEach {
                    if (it.videoId != null && it.thumbnail != null) {
                        mediaList.add(GalleryVideo(it.videoId, it.thumbnail))
                    }
                }
                if (threeSixtyImage != null && threeSixtyImage.relativePath != null) {
                    if (threeSixtyImage.numberOfImages > 0) {
                        var view360Url: String
                        if (images?.host != null) {
                            // The 360 item is added only when a host is known. Its preview URL
                            // points at the first frame, since %03d turns 1 into 001.
                            view360Url = String.format(
                                Locale.US,
                                "%s/-/?%s/%s%03d.jpg",
                                images?.host,
                                LAYOUT_TYPE,
                                threeSixtyImage.relativePath,
                                1,
                            )

                            val host = images?.host ?: ""
                            val relativePath = threeSixtyImage.relativePath
                            val galleryContent = Gallery360(
                                view360Url,
                                translation.label360View(),
                                translation.labelDownloading(),
                                threeSixtyImage.numberOfImages,
                                LAYOUT_TYPE,
                                host,
                                relativePath,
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
        // Battery rent is shown only above minValue.
        val batteryRent = if (vehicle.batteryRentPrice.isNotNull() && vehicle.batteryRentPrice > minValue) {
            translation.batteryMonthlyRent(S24Formatter.formatPrice(vehicle.batteryRentPrice))
        } else {
            null
        }

        var sellerTitle: String? = vehicle.seller?.name
        // Seller type id 1 shows the company name; other sellers show their name.
        if (vehicle.seller?.sellerTypeId == 1) {
            sellerTitle = vehicle.seller?.companyName
        }

        // Monthly leasing is shown only for a positive payment and a leasing typeId of 2 or 3.
        val leasing = vehicle.leasingDealer?.let {
            if (vehicle.leasingDealer!!.monthlyPayment > 0 &&
                (vehicle.leasingDealer!!.typeId == 2 || vehicle.leasingDealer!!.typeId == 3)
            ) {
                translation.leasingMonthly(S24Formatter.formatPrice(vehicle.leasingDealer!!.monthlyPayment))
            } else {
                null
            }
        }

        return VehicleSummary(
            dealerName = sellerTitle,
            dealerLocationZip = vehicle.seller?.zip,
            dealerLocationCity = vehicle.seller?.city,
            actualPrice = vehicle.price.toDouble(),
            oldPrice = vehicle.priceOriginal.toDouble(),
            qualiLogo = vehicle.qualiLogo,
            batteryRentPrice = batteryRent,
            monthlyLeasing = leasing,
            isRatingVisible = if (vehicle.seller != null) {
                // Ratings show only above MIN_RATING: 4 ratings show them, 3 hide them.
                vehicle.seller!!.isRatingVisible && vehicle.seller!!.numberOfRatings > MIN_RATING
            } else {
                false
            },
            ratingAverage = vehicle.seller?.averageRating ?: 0.0f,
            ratingTotal = "(${vehicle.seller?.numberOfRatings.toString()})",
            credit = financial?.let {
                // Credit details exist only when the loaded financing is of type Credit.
                if (financial.type == FinancialType.Credit) {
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

    /**
     * Same rule as the dealer-page flag in sellerInformation; false without a seller.
     */
    private fun isSellerMoreVehicleLinkDisplayed(seller: Seller?): Boolean {
        return seller != null &&
            seller.numberOfVehicles > minValue &&
            seller.hasActiveDealerPage && seller.vehiclePageIsEnabled
    }

    /**
     * Lists make, registration date, mileage and price. When a type name is present, it goes in
     * bold HTML tags after the make.
     */
    private fun getEmailDescription(): String {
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

    /**
     * An ApiError with status code -1 gets the API error text; every other throwable gets the
     * general description.
     */
    internal fun showApiError(throwable: Throwable) {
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

    /**
     * Turns the quali logo's translation blocks into section items after a title item. Title-style
     * text becomes a subtitle and other text a plain string; a line block becomes an empty string;
     * list items become subtitles or bullets by style. Blocks with a null type are skipped, and
     * other types add nothing. A link to the logo's target URL closes the list.
     */
    private fun qualiLogoSection(qualiLogo: Vehicle.QualiLogo): MutableList<Any> {
        val result: MutableList<Any> = ArrayList()

        result.add(
            VehicleQualiLogoTitle(
                label = translation.warrantyQualiLogoLabel(),
                title = qualiLogo.title,
                imageUrl = qualiLogo.imageUrl
            )
        )

        qualiLogo.description.forEach { translationBlock ->
            when (translationBlock.type ?: return@forEach) {
                TranslationBlockType.Text -> {
                    when (translationBlock.style) {
                        TranslationBlockStyle.Title -> result.add(VehicleSubtitle(translationBlock.text))
                        else -> result.add(translationBlock.text)
                    }
                }
                TranslationBlockType.Line -> result.add("")
                TranslationBlockType.List -> {
                    when (translationBlock.style) {
                        TranslationBlockStyle.Title -> {
                            translationBlock.items.forEach { detail ->
                                result.add(VehicleSubtitle(detail.text))
                            }
                        }
                        else -> {
                            translationBlock.items.forEach { detail ->
                                result.add(VehicleBulletListItem(detail.text))
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        result.add(
            VehicleLink(
                id = Link.QUALILOGO_ID,
                label = translation.warrantyQualiLogoLink(),
                url = qualiLogo.targetUrl
            )
        )

        return result
    }

    /**
     * Builds the street followed by a comma, then zip and city trimmed of surrounding spaces. The
     * zip and city part is added only when the city has text, so street S, zip Z and city C give
     * "S, Z C".
     */
    private fun getAddress(seller: Seller): String {
        val addressBuilder = StringBuilder()
        if (!seller.street.isNullOrEmpty()) {
            addressBuilder
                .append(seller.street)
                .append(", ")
        }
        val region = "${seller.zip} ${seller.city}"
            .trim { it <= ' ' }
        if (!seller.city.isNullOrEmpty()) {
            addressBuilder.append(region)
        }
        return addressBuilder.toString()
    }

    /**
     * Requires both a primary phone and at least one entry in the phone list.
     */
    private fun isPhoneNumberAvailable() = vehicle.seller?.phone.isNotNull() && vehicle.seller?.phoneNumbers?.isNotEmpty() == true

    /**
     * Emits the number for the screen to dial, then fires a dealer rating request on the RxJava IO
     * scheduler. onErrorComplete turns any error from that request into plain completion.
     */
    fun makeCall(number: String) {
        _onPhoneCallClicked.value = number
        dealerRatingService.requestDealerRating(vehicle.id)
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun getActionTitleShare(): CharSequence = translation.actionTitleShare()

    fun getActionTitleFavorite(): CharSequence {
        return translation.actionTitleFavorite()
    }

    /**
     * Runs on the injected dispatcher. It records the visit with the current time, then notifies
     * the price reduction service only for vehicles it reports as price-reduced.
     */
    fun markVehicleAsVisited(vehicleId: Int, vehicle: Vehicle) {
        viewModelScope.launch(ioDispatcher) {
            markVehicleAsVisitedUseCase.execute(vehicleId = vehicleId, vehicle = vehicle, dateVisited = Date())

            if (priceReductionService.hasPriceReduction(vehicleId)) {
                priceReductionService.onPriceDroppedVehicleVisited(vehicleId)
            }
        }
    }

    /**
     * Clears the RxJava disposables held in compositeDisposable when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    private fun getVehicleFeedback(): VehicleFeedback = vehicleFeedbackLazy.value
    companion object {
        private const val EMPTY_PROPERTY = "-"
        private const val KEY_IS_EXPAND_SECTION_OPEN = "KEY_IS_EXPAND_SECTION_OPEN"
        private const val KEY_IS_FEEDBACK_INTERACTED = "KEY_IS_FEEDBACK_INTERACTED"
        private const val KEY_NEW_DETAIL_COUNT_TIME = "KEY_NEW_DETAIL_COUNT_TIME"
        private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"
        /**
         * Creation count from which the feedback card may be added to the page.
         */
        private const val TIME_SHOW_FEEDBACK = 5
        private const val UTM_CAMPAIGN_AS24 = "as24_share_android"
        private const val UTM_CAMPAIGN_MS24 = "ms24_share_android"
        private const val UTM_SHARE =
            "?utm_campaign={UTM_CAMPAIGN}&utm_medium=social_sharing&utm_source=app_share"
        /**
         * The rating count must exceed this, so 4 or more, before ratings are fetched into the
         * seller card.
         */
        const val CAN_SHOW_RATING_THRESHOLD = 3

        object Snackbar {
            const val SUCCESS = 1
            const val ERROR = 2
        }

        /**
         * Labels passed with each expander and sent to tracking when it opens or closes.
         */
        object SectionTracking {
            const val VEHICLE_DATA = "vehicleData"
            const val FEATURES = "features"
            const val WARRANTY = "warranty"
            const val FINANCING_INSURANCE = "financing&insurance"
            const val SECURE_PAYMENT = "securePayment"
            const val VEHICLE_DESCRIPTION = "vehicleDescription"
            const val ENVIRONMENT_DATA = "environmentData"
            const val BUSINESS_HOUR = "businessHour"
        }

        /**
         * Keys for each expander's stored open state, and the ids used to find where the financing
         * section goes.
         */
        object SectionId {
            const val VEHICLE_DATA = 1
            const val FEATURES = 2
            const val WARRANTY = 3
            const val FINANCING_INSURANCE = 4
            const val SECURE_PAYMENT = 5
            const val VEHICLE_DESCRIPTION = 6
            const val ENVIRONMENT_DATA = 7
            const val BUSINESS_HOUR = 8
        }

        /**
         * Ids of the tappable parameter rows handled by onParameterClicked.
         */
        object Parameter {
            const val VEHICLE_TYPE = 1
            const val FUEL_TYPE = 2
            const val ORIGINAL_PRICE = 3
        }

        /**
         * Ids carried by VehicleLink items and switched on in onVehicleLinkClicked.
         */
        object Link {
            const val ALL_FEATURE_ID = 1
            const val WARRANTY_INFORMATION_ID = 2
            const val FINANCING_ID = 3
            const val INSURANCE_RATE_ID = 4
            const val SECURE_PAYMENT_ID = 5
            const val DOCUMENT_ID = 6
            const val QUALILOGO_ID = 7
        }

        /**
         * Ids switched on in onActionClicked. The contact buttons built in sellerInformation carry
         * the phone ids, plus 4 and 9 for website and video call.
         */
        object Action {
            const val REPORT_ID = 1
            const val MESSAGE_DEALER = 2
            const val PHONE_HERO_BUTTON = 3
            const val WEBSITE = 4
            const val GOOGLE_MAP = 5
            const val QUALI_LOGO = 6
            const val OTHER_LISTINGS_DEALER = 7
            const val OTHER_LISTINGS_SIMILAR = 8
            const val VIDEO_TOUR = 9
            const val RATING = 10
            const val MONTHLY_LEASING = 11
            const val CREDIT = 12
            const val PHONE_BUSINESS = 13
            const val PHONE_PRIVATE = 14
            const val PHONE_MOBILE = 15
            const val PHONE_TELSHOWROOM = 16
            const val PHONE_TEL24H = 17
            const val PHONE_TEL_NEW_CAR = 18
            const val PHONE_TEL_USED_CAR = 19
            const val PHONE_UTILITY_CAR = 20
            const val PHONE_SALES = 21
        }

        object Feeling {
            const val HAPPY = "happy"
            const val NEUTRAL = "neutral"
            const val SAD = "sad"
        }
    }
}

/**
 * Size segment used when building gallery image URLs in manageGallery.
 */
internal const val LAYOUT_TYPE = "640x2048/3/90"
/**
 * The summary and dealer info tracking treat ratings as shown only above this count.
 */
internal const val MIN_RATING = 3


/**
 * Same value as Action.PHONE_HERO_BUTTON; callDealer passes it to onActionClicked.
 */
const val CALL_DEALER_ID = 3

/**
 * Same value as Action.MESSAGE_DEALER; messageDealer passes it to onActionClicked.
 */
const val MESSAGE_DEALER_ID = 2

/**
 * Emoji id reported as sad; matches the first FeedbackEmoji.
 */
const val FEEDBACK_SAD = 1

/**
 * Emoji id reported as neutral; matches the second FeedbackEmoji.
 */
const val NEUTRAL_SAD = 2

/**
 * Snackbar type for offline or failed feedback.
 */
const val SNACKBAR_ERROR_TYPE = 2

/**
 * Snackbar type for feedback that was sent.
 */
const val SNACKBAR_SUCCESS_TYPE = 1
