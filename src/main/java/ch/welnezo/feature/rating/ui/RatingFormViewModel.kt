/*
 * Backs a dealer rating form: it loads a dealer invitation by vehicle id to publish seller info,
 * folds each field edit into one form state through the transformer and validator, and sends the
 * assembled review through the repository. Every edit goes through updateRatingFormRequestState,
 * which applies a transform to currentState and posts the result only when it changed. Submission
 * reads currentState together with the invitation and vehicle id stored by
 * getDealerRatingInvitation, so without that call first the review carries a null guid and vehicle
 * id 0. FirebaseConfig flags decide whether name fields, the add-photos dialog and highlight
 * questions are shown and sent.
 */
package ch.welnezo.feature.rating.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview
import ch.welnezo.feature.rating.RatingFormTracking
import ch.welnezo.feature.rating.data.RatingFormRepository
import ch.welnezo.feature.rating.ui.models.RatingFormDialogInfo
import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState
import ch.welnezo.feature.rating.ui.models.RatingSellerInfo
import ch.welnezo.feature.rating.ui.transformers.ErrorType
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformerImpl
import ch.welnezo.shared.firebase.FirebaseConfig
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class RatingFormViewModel @Inject constructor(
    private val ratingFormRepository: RatingFormRepository,
    private val transformer: RatingFormTransformer,
    private val validator: RatingFormValidator,
    private val tracking: RatingFormTracking,
    private val translator: RatingFormTranslator,
    private val firebaseConfig: FirebaseConfig
) : ViewModel() {

    private val _sellerInfo = MutableLiveData<RatingSellerInfo>()
    private val _ratingFormRequestState = MutableLiveData<RatingFormRequestState>()
    private val _ratingFormRequestFormStatus = MutableLiveData<RatingFormRequestFormStatus>()
    private val _openLink = MutableLiveData<String>()
    private val _onToastMessage = MutableLiveData<String>()
    private val _displayNameFields = MutableLiveData<Boolean>()
    private val _displayHighlightQuestions = MutableLiveData<Boolean>()
    /**
     * Carries the add-photos visibility together with the translated texts for its dialog, so the
     * view needs no translator.
     */
    private val _displayAddPhotoButton = MutableLiveData<RatingFormDialogInfo>()

    val sellerInfo: LiveData<RatingSellerInfo> = _sellerInfo
    val ratingFormRequestState: LiveData<RatingFormRequestState> = _ratingFormRequestState
    val ratingFormRequestFormStatus: LiveData<RatingFormRequestFormStatus> = _ratingFormRequestFormStatus
    val openLink: LiveData<String> = _openLink
    val onToastMessage: LiveData<String> = _onToastMessage
    val displayNameFields: LiveData<Boolean> = _displayNameFields
    val displayHighlightQuestions: LiveData<Boolean> = _displayHighlightQuestions
    val displayAddPhotoButton: LiveData<RatingFormDialogInfo> = _displayAddPhotoButton

    /**
     * The single form state every setter transforms and submission reads; only
     * updateRatingFormRequestState replaces it after init.
     */
    private lateinit var currentState: RatingFormRequestState

    /**
     * Stays null until getDealerRatingInvitation runs; getDealerReview takes its guid from here.
     */
    private var dealerRatingInvitation: DealerRatingInvitation? = null

    /**
     * Remains 0 until getDealerRatingInvitation stores the real id.
     */
    private var vehicleId: Int = 0

    /**
     * Read once in init, so a later config change does not switch between name fields and email
     * for this ViewModel's lifetime.
     */
    private var isNameFieldsDisplayed: Boolean = false

    /**
     * Used only as an in-flight flag for submission; it is completed from the Rx observer
     * callbacks.
     */
    private var submitRatingFormJob: Job? = null
    /**
     * Kept per ViewModel instance, so add-photos tracking fires at most once per instance.
     */
    private var hasAddPhotosButtonBeenClicked = false

    /**
     * Initial state is built before anything else, so everything that reads currentState can rely
     * on it being set.
     */
    init {
        // Starts from a state built with two null arguments; the setters below then refine it
        // field by field.
        currentState = transformer.transformInitState(null, null)
        _ratingFormRequestState.postValue(currentState)
        isNameFieldsDisplayed = firebaseConfig.getBoolean("ab_is_rating_form_name_displayed")
        _displayNameFields.value = isNameFieldsDisplayed

        // Visibility comes from the remote flag, while the texts are always filled in.
        _displayAddPhotoButton.value = RatingFormDialogInfo(
            isVisible = firebaseConfig.getBoolean("ab_smoke_display_add_photos"),
            title = translator.titleAddPhotos(),
            message = translator.labelAddPhotosInfo(),
            cancelText = translator.labelAddPhotosCancel()
        )
    }

    /**
     * Besides returning the invitation, this stores vehicleId and the invitation for later
     * submission and publishes seller info. Address parts are joined as "address, zip city",
     * skipping null parts: address "A", zip "Z", city "C" gives "A, Z C"; all three null gives "".
     */
    fun getDealerRatingInvitation(vehicleId: Int): DealerRatingInvitation? {
        this.vehicleId = vehicleId
        this.dealerRatingInvitation = ratingFormRepository.getDealerRating(vehicleId)
        var sellerAddress = StringBuilder()

        sellerAddress.apply {
            dealerRatingInvitation?.dealerAddress?.let {
                append(it)
                append(", ")
            }
            dealerRatingInvitation?.dealerZip?.let {
                append(it)
                append(" ")
            }
            dealerRatingInvitation?.dealerCity?.let {
                append(it)
            }
        }

        // Name and vehicle fall back to empty strings when the invitation or the field is null.
        _sellerInfo.value = RatingSellerInfo(
            name = dealerRatingInvitation?.dealerName ?: "",
            address = sellerAddress.toString(),
            vehicleName = dealerRatingInvitation?.typeNameFull ?: ""
        )

        return dealerRatingInvitation
    }

    //region Update Form State

    fun setComment(message: String) {
        // Exceeding length is checked before emptiness, so EXCEEDING_CHARACTERS wins when both
        // fail; NO_ERROR appears exactly when isValid is true.
        updateRatingFormRequestState { ratingFormRequestState ->
            transformer.updateComment(
                currentState = ratingFormRequestState,
                value = message,
                isValid = validator.isCommentNotExceeding(message) && validator.isCommentNotEmpty(message),
                errorType = when {
                    !validator.isCommentNotExceeding(message) -> ErrorType.EXCEEDING_CHARACTERS
                    !validator.isCommentNotEmpty(message) -> ErrorType.EMPTY_COMMENT
                    else -> ErrorType.NO_ERROR
                }
            )
        }
    }

    fun setEmail(email: String) {
        updateRatingFormRequestState { ratingFormRequestState ->
            transformer.updateEmailAddress(
                currentState = ratingFormRequestState,
                value = email,
                isValid = validator.isEmailValid(email)
            )
        }
    }

    fun setFirstname(firstname: String) {
        updateRatingFormRequestState { ratingFormRequestState ->
            transformer.updateFirstname(
                currentState = ratingFormRequestState,
                value = firstname,
                isValid = validator.isNameValid(firstname)
            )
        }
    }

    fun setLastname(lastname: String) {
        updateRatingFormRequestState { ratingFormRequestState ->
            transformer.updateLastname(
                currentState = ratingFormRequestState,
                value = lastname,
                isValid = validator.isNameValid(lastname)
            )
        }
    }

    /**
     * The checkbox value itself is the validity: unchecked terms keep the form invalid.
     */
    fun setCGUIsApproved(isChecked: Boolean) {
        updateRatingFormRequestState { ratingFormRequestState ->
            transformer.updateIsCGUAccepted(
                currentState = ratingFormRequestState,
                value = isChecked,
                isValid = isChecked
            )
        }
    }

    fun setRatingBar(value: Int) {
        updateRatingFormRequestState { ratingFormRequestState ->
            transformer.updateRatingBar(
                currentState = ratingFormRequestState,
                value = value,
                isValid = validator.isRatingBarValid(value)
            )
        }
    }

    /**
     * Only the Boolean halves go to the validator; the ids stay in the state for getDealerReview
     * to look up.
     */
    fun setInteractionCheckboxesAreApproved(booleans: Array<Pair<Int, Boolean>>) {
        updateRatingFormRequestState { ratingFormRequestState ->
            transformer.updateInteractionCheckboxesAreApproved(
                currentState = ratingFormRequestState,
                value = booleans,
                isValid = validator.areCheckboxesChecked(booleans.map { it.second }.toTypedArray())
            )
        }
    }

    /**
     * Highlight answers are always marked valid, whichever boxes are checked.
     */
    fun setHighlightCheckboxesAreApproved(booleans: Array<Pair<Int, Boolean>>) {
        updateRatingFormRequestState { ratingFormRequestState ->
            transformer.updateHighlightCheckboxesAreApproved(
                currentState = ratingFormRequestState,
                value = booleans,
                isValid = true
            )
        }
    }

    /**
     * Changes only the button's progress appearance; no validation is involved.
     */
    fun setButtonLabel(isProgress: Boolean) = updateRatingFormRequestState { ratingFormRequestState ->
        transformer.updateButton(
            currentState = ratingFormRequestState,
            isProgress = isProgress
        )
    }
    //endregion

    fun submitRatingFormRequest() {
        // Returns early only while submitRatingFormJob is active. The job is set before the Rx
        // chain below starts and completed when it finishes.
        if(submitRatingFormJob?.isActive == true) return

        // currentState is lateinit and is assigned in init.
        if(validator.isFormValid(currentState)) {
            // The job is assigned before subscribing, so a second tap during the request hits the
            // isActive guard above.
            val job = Job()
            submitRatingFormJob = job
            // Work runs on the io scheduler with no observeOn, so the callbacks below arrive off
            // the main thread and must use postValue.
            ratingFormRepository.sendDealerRating(getDealerReview())
                .subscribeOn(Schedulers.io())
                .subscribe(object : CompletableObserver {
                    override fun onSubscribe(d: Disposable) = _ratingFormRequestFormStatus.postValue(RatingFormRequestFormStatus.Requesting)
                    override fun onComplete() {
                        // Completing the job is what re-enables submission; it happens before the
                        // status is posted.
                        job.complete()
                        _ratingFormRequestFormStatus.postValue(RatingFormRequestFormStatus.Success)
                        tracking.trackSendReview()
                    }
                    override fun onError(e: Throwable) {
                        job.complete()
                        // A failed request posts the same status as an invalid form.
                        _ratingFormRequestFormStatus.postValue(transformer.transformFormDataError())
                    }
                })
        } else {
            // Invalid forms never reach the repository.
            _ratingFormRequestFormStatus.postValue(transformer.transformFormDataError())
        }
    }

    fun rulesForDealerRatingClicked(link: String) {
        // The view observes this to open the link and calls openLinkError if it cannot.
        _openLink.value = link
        tracking.trackRuleLinkClicked()
    }

    fun openLinkError() {
        val errorMessage = translator.errorOpenLink()
        _onToastMessage.value = errorMessage
    }

    //region Private Functions

    private fun getDealerReview() = DealerReview(dealerRatingInvitation?.guid, vehicleId).apply {

        // A missing rating is sent as 3, which is also below the highlight threshold of 4.
        rating.rating = currentState.ratingBar.value ?: DEFAULT_RATING_VALUE
        rating.reviewText = currentState.comment.text ?: ""

        // Checkbox ids of the interaction questions
        val hasContactedDealer = currentState.interactionCheckboxes.checkboxes.find {
            // Each flag is looked up by checkbox id; a checkbox absent from the state counts as
            // false.
            it.id == RatingFormTransformerImpl.CHECKBOX_PHONE_EMAIL_CONTACT_ID
        }?.isChecked ?: false

        val hasVisitedDealer = currentState.interactionCheckboxes.checkboxes.find {
            it.id == RatingFormTransformerImpl.CHECKBOX_DEALER_VISITED_ID
        }?.isChecked ?: false

        val hasBoughtVehicle = currentState.interactionCheckboxes.checkboxes.find {
            it.id == RatingFormTransformerImpl.CHECKBOX_VEHICLE_BOUGHT_ID
        }?.isChecked ?: false

        // The contact answer is written to both the screening and the rating parts of the review.
        screening.isContactMessageAnswered = hasContactedDealer
        screening.isCarViewedOrTestDrive = hasVisitedDealer
        rating.hasBoughtVehicle = hasBoughtVehicle
        rating.hasContactedDealer = hasContactedDealer
        rating.hasVisitedDealer = hasVisitedDealer

        // Same condition as ratingBarChanged, so highlight answers are sent only when the
        // questions could be shown: rating 4 with the flag on copies them, rating 3 leaves those
        // review fields untouched.
        if ((currentState.ratingBar.value ?: DEFAULT_RATING_VALUE) >= MINIMUM_RATING_TO_DISPLAY_HIGHLIGHT_QUESTIONS &&
            firebaseConfig.getBoolean("is_rating_form_highlight_questions_visible")) {

            // Checkbox ids of the highlight questions
            val isDealerQuickResponse = currentState.highlightCheckboxes.checkboxes.find {
                // Highlight checkboxes are matched by these literal ids; an absent id reads as
                // false.
                it.id == 5
            }?.isChecked ?: false

            val isDealerFriendly = currentState.highlightCheckboxes.checkboxes.find {
                it.id == 6
            }?.isChecked ?: false

            val isDealerTrustworthy = currentState.highlightCheckboxes.checkboxes.find {
                it.id == 7
            }?.isChecked ?: false

            val isDealerReliable = currentState.highlightCheckboxes.checkboxes.find {
                it.id == 8
            }?.isChecked ?: false

            val isDealerCustomerExcellence = currentState.highlightCheckboxes.checkboxes.find {
                it.id == 9
            }?.isChecked ?: false

            rating.isFastResponseDealer = isDealerQuickResponse
            rating.isFriendlyDealer = isDealerFriendly
            rating.isHighlyTrustworthyDealer = isDealerTrustworthy
            rating.isSmoothProcessDealer = isDealerReliable
            rating.isGreatServiceDealer = isDealerCustomerExcellence
        }

        // Names and email are exclusive: with name fields shown, an entered email is not sent, and
        // otherwise names are not sent.
        when (isNameFieldsDisplayed) {
            true -> {
                // send first and last name
                rating.raterFirstName = currentState.firstname.text ?: ""
                rating.raterLastName = currentState.lastname.text ?: ""
            }
            false -> {
                // only send email
                rating.email = currentState.email.text ?: ""
            }
        }
    }

    /**
     * Synchronized so the read-transform-write of currentState is not interleaved by concurrent
     * setters, which would lose an update.
     */
    @Synchronized
    private fun updateRatingFormRequestState(transformBlock: (RatingFormRequestState) -> RatingFormRequestState) {
        val newMailState = transformBlock(currentState)

        // Relies on the state's equals; a no-op edit posts nothing. Several posts before the main
        // thread runs are delivered to observers as the last one only.
        if (currentState != newMailState) {
            currentState = newMailState
            // postValue rather than setValue, because this may run off the main thread.
            _ratingFormRequestState.postValue(newMailState)
        }
    }

    fun onScreenOpened(screenName: String) {
        tracking.trackScreen(screenName)
    }

    fun onAddPhotosClicked() {
        // Make sure we track only the 1st user interaction
        if (!hasAddPhotosButtonBeenClicked) {
            hasAddPhotosButtonBeenClicked = true
            tracking.trackAddPhotos()
        }
    }

    fun ratingBarChanged(rating: Float) {
        // The Float rating is compared to the Int threshold: 3.5 gives false, 4.0 gives true when
        // the remote flag is on. setValue requires the main thread.
        _displayHighlightQuestions.value = rating >= MINIMUM_RATING_TO_DISPLAY_HIGHLIGHT_QUESTIONS &&
            firebaseConfig.getBoolean("is_rating_form_highlight_questions_visible")
    }

    //endregion

    companion object {
        /**
         * Used in getDealerReview when the rating bar has no value.
         */
        private const val DEFAULT_RATING_VALUE = 3
        /**
         * Shared threshold for showing and sending highlight questions.
         */
        const val MINIMUM_RATING_TO_DISPLAY_HIGHLIGHT_QUESTIONS = 4
    }
}
