package ch.welnezo.vehicledetailfeature.ui

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase
import ch.welnezo.core.entities.Domain
import ch.welnezo.shared.common.S24Formatter
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository
import ch.welnezo.vehicledetailfeature.data.models.CopyText
import ch.welnezo.vehicledetailfeature.data.models.DealerNavigation
import ch.welnezo.vehicledetailfeature.data.models.HeroButtonTranslation
import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.data.models.VehicleShare
import ch.welnezo.vehicledetailfeature.data.models.VehicleSnackbar
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VehicleDetailViewModel(
    val repository: VehicleDetailRepository,
    val favoriteUseCase: VehicleFavoriteUseCase,
    val translation: VehicleDetailTranslator,
    val tracking: VehicleDetailTracking,
    private val domain: Domain,
    val vehicleDetailSharedPreferences: VehicleDetailSharedPreferences
) : ViewModel() {

    private lateinit var vehicle: Vehicle

    private var isFeedbackInProgress = false

    val _vehicleData = MutableLiveData<ArrayList<VehicleDetailItem>>()

    private val _onShareClicked = MutableLiveData<VehicleShare>()

    val _isVehicleFavorite = MutableLiveData<Boolean>()

    private val _onCopyText = MutableLiveData<CopyText>()

    val _onToastMessage = MutableLiveData<String>()

    private val _onDealerLinkClicked = MutableLiveData<DealerNavigation>()

    private val _showFeedbackInfo = MutableLiveData<VehicleSnackbar>()

    private val _showProgressSnackbar = MutableLiveData<Boolean>()

    private val _scrollToPosition = MutableLiveData<Int>()

    private val _hideKeyboard = MutableLiveData<Boolean>()

    val detailSections = ArrayList<VehicleDetailItem>()

    fun onShareClicked() {
        // Share, favorite and feedback all read vehicle, which is only set by
        // manageDetailPageContent. Without this guard, a click before loading would throw
        // UninitializedPropertyAccessException.
        if (::vehicle.isInitialized) {
            var shareUrl = translation.shareUrl()
            // The template must hold "{vehicleId}", or the shared link would point to no vehicle.
            // An empty or placeholder-free value falls back to the fixed link for the current
            // domain.
            val urlShareIsNotProper = shareUrl.isEmpty() || !shareUrl.contains("{vehicleId}")
            if (urlShareIsNotProper) {
                shareUrl = if (domain == Domain.As24) {
                    "https://www.welnezo.ch/{vehicleId}"
                } else {
                    "https://www.motoscout24.ch/{vehicleId}"
                }
            }

            val utmCampaign = if (domain == Domain.As24) {
                "as24_share_android"
            } else {
                "ms24_share_android"
            }
            val firstRegistrationToShow = buildDate(vehicle)

            val utmParameter = "?utm_campaign={UTM_CAMPAIGN}&utm_medium=social_sharing&utm_source=app_share"
            val size = shareUrl.replace("{vehicleId}", vehicle.id.toString()) +
                utmParameter.replace("{UTM_CAMPAIGN}", utmCampaign)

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

            // Fields that are null are formatted as "null, " and dropped here. A null last field
            // such as conditionType stays, because it is followed by the line breaks, not ", ".
            val adjustedShareText =
                shareText.replace("null, ", "").replace(" ,", "")

            val subject = String.format("%s, %s / %s", vehicle.typeNameFull, firstRegistrationToShow, S24Formatter.formatPrice(vehicle.price))

            tracking.share()

            _onShareClicked.value = VehicleShare(subject, adjustedShareText, translation.shareLabel())
        }
    }

    fun toggleFavorite() {
        if (::vehicle.isInitialized) {
            viewModelScope.launch(Dispatchers.IO) {
                toggleFavoriteInBackground()
            }
        }
    }

    fun isVehicleFavorite(vehicleId: Int) {
        // isFavorite runs on Main. The value is set directly because this coroutine is already on
        // the main thread.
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
        _hideKeyboard.value = true

        when {
            // Offline sends return early with an error snackbar, before the in-progress flag is
            // set, so the user can retry later.
            !isConnected -> {
                val snackbar =
                    VehicleSnackbar(
                        SNACKBAR_ERROR_TYPE,
                        translation.feedbackMessageErrorInternetInfo()
                    )
                _showFeedbackInfo.value = snackbar
            }
            // This flag blocks a second send while one is pending. It is cleared only in the
            // listener callbacks, so a callback that never fires keeps later sends ignored.
            !isFeedbackInProgress -> {
                _showProgressSnackbar.value = true
                isFeedbackInProgress = true
                // Any id other than FEEDBACK_SAD or NEUTRAL_SAD, including an unknown one, is
                // reported as "happy".
                var emojiValue = "happy"
                when (emojiIdSelected) {
                    FEEDBACK_SAD -> emojiValue = "sad"
                    NEUTRAL_SAD -> emojiValue = "neutral"
                }
                val simpleDateFormat =
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val currentDate = simpleDateFormat.format(Date())
                val langId = translation.getCurrentLanguageIsoCode()
                val osVersion = Build.VERSION.SDK_INT.toString()
                val deviceModel = "(${Build.MANUFACTURER}) ${Build.MODEL}"
                val domainString = if (domain.isAs24()) {
                    "autoscout"
                } else {
                    "motoscout"
                }
                // This reads vehicle without the isInitialized check, so feedback must only be
                // sent after a vehicle has been loaded.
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
                        // The callbacks set LiveData through value, which must run on the main
                        // thread, so the repository is expected to call them there.
                        override fun onFeedbackSucceed() {
                            _showProgressSnackbar.value = false
                            isFeedbackInProgress = false
                            // Closing runs before the success snackbar, so the card is removed
                            // from the list even if the snackbar is not shown.
                            manageCloseFeedback()
                            val snackbar =
                                VehicleSnackbar(
                                    SNACKBAR_SUCCESS_TYPE,
                                    translation.feedbackMessageSuccessInfo()
                                )
                            _showFeedbackInfo.value = snackbar
                        }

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

    fun onFeedbackCloseClicked() {
        _hideKeyboard.value = true
        tracking.onFeedbackCardClosed()
        manageCloseFeedback()
    }

    fun onFeedbackEmojiClicked() {
        // getVehicleFeedback() is called for both contains and indexOf, so it must return an equal
        // item each time for the scroll target to be found.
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
     * Each call builds a new LiveData that emits the three translations once, off the main thread.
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

    fun getVehicle(vehicle: Vehicle, isAlternative: Boolean, isConnected: Boolean) {
        manageDetailPageContent(vehicle, isAlternative, isConnected)
    }

    /**
     * Loading by id does not set vehicle here. The guards only pass once the background load sets
     * it.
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
     * This list is mutated and then posted as the same instance. Observers get the same reference,
     * so a diff against the previous value may see no change.
     */
    private fun manageCloseFeedback() {
        if (detailSections.contains(getVehicleFeedback())) {
            // The interaction is persisted only when the card is actually present, so closing
            // twice does not write again.
            vehicleDetailSharedPreferences.setFeedbackInteracted(true)
            detailSections.remove(getVehicleFeedback())
            _vehicleData.postValue(detailSections)
        }
    }

    internal fun manageDetailPageContent(
        vehicle: Vehicle,
        isAlternative: Boolean,
        isConnected: Boolean
    ) {
        // vehicle is assigned on the calling thread before the background work starts, so the
        // share and favorite guards pass right away.
        this.vehicle = vehicle
        viewModelScope.launch(Dispatchers.IO) {
            manageDetailPageContentInBackground(vehicle, isAlternative, isConnected)
        }
    }

    private fun navigateToDealerPage(showOnlyReviews: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // This reads vehicle without a guard, so dealer navigation requires a loaded vehicle.
            val sellerInformation = sellerInformation(vehicle)
            _onDealerLinkClicked.value =
                DealerNavigation(
                    sellerInformation,
                    showOnlyReviews
                )
        }
    }

}

/**
 * These action ids are passed to onActionClicked and must match the ids it handles.
 */
const val CALL_DEALER_ID = 3

const val MESSAGE_DEALER_ID = 2

/**
 * Emoji ids from the feedback card. NEUTRAL_SAD maps to the "neutral" value.
 */
const val FEEDBACK_SAD = 1

const val NEUTRAL_SAD = 2

/**
 * Snackbar type codes carried in VehicleSnackbar to tell error from success styling.
 */
const val SNACKBAR_ERROR_TYPE = 2

const val SNACKBAR_SUCCESS_TYPE = 1
