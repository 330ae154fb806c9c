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

class VehicleDetailViewModel @Inject constructor(
    private val repository: VehicleDetailRepository,
    private val favoriteUseCase: VehicleFavoriteUseCase,
    private val localizationUseCase: LocalizationUseCase,
    private val markVehicleAsVisitedUseCase: MarkVehicleAsVisitedUseCase,
    private val priceReductionService: PriceReductionService,
    private val translation: VehicleDetailTranslator,
    private val dealerRatingService: DealerRatingService,
    private val tracking: VehicleDetailTracking,
    private val vehicleReportFraudUseCase: VehicleReportFraudUseCase,
    private val firebaseConfig: FirebaseConfig,
    private val domain: Domain,
    private val vehicleDetailSharedPreferences: VehicleDetailSharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Field injection, so this is only set after construction. The init block must not touch it.
     */
    @Inject
    lateinit var showIDListener: ShowIDListener

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException
     * rather than returning null.
     */
    private lateinit var vehicle: Vehicle
    private var sellerInfoSection: SellerInformation? = null
    private var financial: Financial? = null
    private var isFeedbackInProgress = false
    /**
     * Holds Rx subscriptions made by this view model so they can be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * SingleLiveEvent, unlike the plain MutableLiveData fields below, is meant to deliver each
     * click once rather than replaying the last value to a new observer.
     */
    val onMonthlyLeasingClicked = SingleLiveEvent<Int>()

    /**
     * The private Mutable fields are written only inside this class. Observers get the read-only
     * LiveData views declared below.
     */
    private val _vehicleData = MutableLiveData<ArrayList<VehicleDetailItem>>()
    private val _openBottomSheet = MutableLiveData<VehicleDetailInformation>()
    private val _onError = MutableLiveData<ErrorInformation>()
    private val _openURL = MutableLiveData<String>()
    private val _onAllFeatureClicked = MutableLiveData<Vehicle>()
    private val _onShareClicked = MutableLiveData<VehicleShare>()
    private val _isGalleryEmpty = MutableLiveData<Boolean>()
    private val _setGalleryContent = MutableLiveData<List<GalleryContent>>()
    private val _galleryEmptyValue = MutableLiveData<String>()
    private val _onHeroMessageClicked = MutableLiveData<Vehicle>()
    private val _displayVehicleIdDebug = MutableLiveData<String>()
    private val _name = MutableLiveData<String>()
    private val _isVehicleFavorite = MutableLiveData<Boolean>()
    private val _onCopyText = MutableLiveData<CopyText>()
    private val _onToastMessage = MutableLiveData<String>()
    private val _onDealerLinkClicked = MutableLiveData<DealerNavigation>()
    /**
     * The pair holds the seller together with a Long value.
     */
    private val _onDealerRatingsClicked = MutableLiveData<Pair<SellerInfo, Long>>()
    private val _onVideoTourClicked = MutableLiveData<Int>()
    private val _onWebSiteClicked = MutableLiveData<String>()
    private val _onGoogleMapClicked = MutableLiveData<MapInfo>()
    private val _onQualiLogoClicked = MutableLiveData<String>()
    private val _onPhoneCallClicked = MutableLiveData<String>()
    private val _showFeedbackInfo = MutableLiveData<VehicleSnackbar>()
    private val _showProgressSnackbar = MutableLiveData<Boolean>()
    private val _scrollToPosition = MutableLiveData<Int>()
    private val _hideKeyboard = MutableLiveData<Boolean>()
    private val _inflateSnackbarViewStub = MutableLiveData<Boolean>()
    private val _heroButtonCallVisibility = MutableLiveData<Boolean>()
    /**
     * The pair holds an Int alongside the credit UI model.
     */
    private val _credit = MutableLiveData<Pair<Int, CreditUiModel>>()

    /**
     * Mutable backing list for the detail sections. Its element type matches what _vehicleData
     * publishes.
     */
    private val detailSections = ArrayList<VehicleDetailItem>()
    /**
     * Empty until a leasing calculator name has been assigned.
     */
    private var leasingCalculatorName = ""
    /**
     * A small positive threshold for float values, kept as a named value instead of comparing
     * against zero directly.
     */
    private val minValue = 0.001f

    /**
     * Built lazily so the translator is only asked for the feedback strings when the feedback
     * section is first needed. Once built, the same instance and emoji list are reused for the
     * life of this view model.
     */
    private val vehicleFeedback by lazy {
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
     * The counter lives in shared preferences, so it keeps growing across screens and app restarts
     * rather than resetting per vehicle. Each construction adds exactly one, including when the
     * screen is rebuilt with a new view model.
     */
    init {
        // Counts how often a vehicle detail view model has been created
        vehicleDetailSharedPreferences.newDetailCountTime = vehicleDetailSharedPreferences.newDetailCountTime + 1
    }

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
    val credit: LiveData<Pair<Int, CreditUiModel>>
        get() = _credit

    companion object {
        /**
         * Placeholder text for a property that has no value.
         */
        private const val EMPTY_PROPERTY = "-"
        private const val KEY_IS_EXPAND_SECTION_OPEN = "KEY_IS_EXPAND_SECTION_OPEN"
        private const val KEY_IS_FEEDBACK_INTERACTED = "KEY_IS_FEEDBACK_INTERACTED"
        private const val KEY_NEW_DETAIL_COUNT_TIME = "KEY_NEW_DETAIL_COUNT_TIME"
        private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"
        private const val RATING_MIN = 3
        private const val TIME_SHOW_FEEDBACK = 5
        /**
         * The two campaign values are the candidates for the {UTM_CAMPAIGN} placeholder in
         * UTM_SHARE.
         */
        private const val UTM_CAMPAIGN_AS24 = "as24_share_android"
        private const val UTM_CAMPAIGN_MS24 = "ms24_share_android"
        /**
         * {UTM_CAMPAIGN} is a placeholder in the template text, not Kotlin string interpolation,
         * so it stays literal until something replaces it. The result begins with "?", so it only
         * yields a well-formed link when appended to a URL that has no query string yet.
         */
        private const val UTM_SHARE =
            "?utm_campaign={UTM_CAMPAIGN}&utm_medium=social_sharing&utm_source=app_share"
    }
}
