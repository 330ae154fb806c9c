/*
 * Loads confirmation data for one vehicle and turns it into localized UI state, and builds the
 * help desk dialog model on request. initData stores the vehicle id, pushes Loading into a
 * BehaviorSubject, and then fetches ConfirmationInfo. On success it pushes a filled page model; on
 * failure it pushes a localized error message. Views read the subject through onUiUpdate,
 * clearData disposes the fetch, and the track methods forward to the tracking object.
 */
package ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase
import ch.welnezo.feature.insertion.domain.confirmation.model.ConfirmationInfo
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationPageUiModel
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.ConfirmationUiState
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.uimodel.HelpDeskDialogUiModel

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ConfirmationPageViewModelImpl(
    private val localizationUseCase: LocalizationUseCase,
    private val confirmationUseCase: ConfirmationUseCase,
    private val tracking: ConfirmationTracking,
) : ConfirmationPageViewModel {

    /**
     * Stays 0 until initData runs, so a help desk model built earlier formats its reference with
     * 0.
     */
    override var vehicleId: Int = 0
        private set

    /**
     * Set only in the success callback of initData; reading it before a Success state has been
     * emitted throws UninitializedPropertyAccessException.
     */
    override lateinit var confirmationInfo: ConfirmationInfo
        private set

    /**
     * Holds the subscription from the latest initData call, which clearData disposes.
     */
    private var disposable: Disposable? = null
    private lateinit var uiModel: ConfirmationPageUiModel
    /**
     * A BehaviorSubject replays its latest state to each new subscriber, so a view that subscribes
     * after initData still gets the current Loading, Success or Error.
     */
    private var _uiState = BehaviorSubject.create<ConfirmationUiState>()

    /**
     * LATEST keeps only the newest pending state when the consumer is slower than the emissions.
     */
    override fun onUiUpdate(): Flowable<ConfirmationUiState> = _uiState.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Only the fetch is disposed; the subject is not completed, so new onUiUpdate subscribers
     * still receive the last state.
     */
    override fun clearData() {
        disposable?.dispose()
    }

    /**
     * All strings are localized at call time and wrapped in Single.just, so the Single only hands
     * back these values and never fails.
     */
    override fun getHelpDeskDialogUiModel(): Single<HelpDeskDialogUiModel> {
        val title = this.localize("insertion.confirmation.helpdesk.infoTitle")
        val description = this.localize("insertion.confirmation.helpdesk.infoDescription")
        // Uses the same key and argument as the page reference in initData, so dialog and page
        // show the same text; a pattern "Ref %d" with vehicleId 42 yields "Ref 42".
        val reference = String.format(this.localize("insertion.confirmation.contact.reference.android"), this.vehicleId)
        val phoneTitle = this.localize("insertion.confirmation.helpdesk.phoneTitle")
        val openingDays = this.localize("insertion.confirmation.helpdesk.openingDays")
        val openingHours = this.localize("insertion.confirmation.helpdesk.openingHours")
        val phoneNumber = this.localize("insertion.confirmation.helpdesk.phoneNumber")
        val emailTitle = this.localize("insertion.confirmation.helpdesk.emailTitle")
        val emailAddress = this.localize("insertion.confirmation.helpdesk.emailAddress")

        return Single.just(
            HelpDeskDialogUiModel(
                title = title,
                description = description,
                vehicleIdRef = reference,
                phoneTitle = phoneTitle,
                openingDays = openingDays,
                openingHours = openingHours,
                phoneNumber = phoneNumber,
                emailTitle = emailTitle,
                emailAddress = emailAddress,
            ),
        )
    }

    /**
     * Loading is emitted before the request starts, so the view has a state to show while it runs.
     */
    override fun initData(vehicleId: Int) {
        this.vehicleId = vehicleId
        _uiState.onNext(ConfirmationUiState.Loading(this.localize("general.loading")))

        // The request is subscribed on the io scheduler, and the disposable is kept so clearData
        // can cancel it.
        disposable = confirmationUseCase.getConfirmationInfo(vehicleId)
            .subscribeOn(Schedulers.io())
            .subscribe({ confirmationInfo ->
                this.confirmationInfo = confirmationInfo

                val confirmationTitle = this.localize("insertion.confirmation.title")
                val thankYouTitle = this.localize("insertion.confirmation.thankYou.title")
                // The pattern receives packageName first and durationText second, so its
                // placeholders must follow that order.
                val recapTitle = String.format(
                    this.localize("insertion.confirmation.recap.title.android"),
                    confirmationInfo.packageName,
                    confirmationInfo.durationText,
                )
                val recapDescription = this.localize("insertion.confirmation.recap.description")
                val contactTitle = this.localize("insertion.confirmation.contact.title")
                val contactButtonTitle = this.localize("insertion.confirmation.contact.buttonTitle")
                val contactReference = String.format(
                    this.localize("insertion.confirmation.contact.reference.android"),
                    vehicleId,
                )
                val feedbackTitle = this.localize("insertion.confirmation.feedback.title")
                val feedbackDescription = this.localize("insertion.confirmation.feedback.description")
                val feedbackButtonTitle = this.localize("insertion.confirmation.feedback.buttonTitle")
                val createAnotherListingButtonTitle = this.localize("insertion.confirmation.createAnotherListing.buttonTitle")
                val surveyLink = confirmationInfo.surveyLink

                uiModel = ConfirmationPageUiModel(
                    screenTile = confirmationTitle,
                    thankYouTitle = thankYouTitle,
                    recapTitle = recapTitle,
                    recapDescription = recapDescription,
                    contactTitle = contactTitle,
                    contactButton = contactButtonTitle,
                    referenceVehicleId = contactReference,
                    feedbackTitle = feedbackTitle,
                    feedbackDescription = feedbackDescription,
                    shareOpinionButton = feedbackButtonTitle,
                    createAnotherListing = createAnotherListingButtonTitle,
                    surveyLink = surveyLink,
                )

                _uiState.onNext(ConfirmationUiState.Success(uiModel = uiModel))
            }, { error ->
                val errorMsg = when (error) {
                    is ApiError -> when (error.httpCode) {
                        -1 -> this.localize("hud.statustext.nointernet")
                        -2 -> this.localize("hud.statustext.notavailable")
                        else -> this.localize("hud.statustext.internalerror")
                    }
                    else -> this.localize("hud.statustext.internalerror")
                }
                // An ApiError with httpCode -1 maps to the nointernet text and -2 to notavailable;
                // any other code, such as 500, or any other throwable maps to internalerror.
                _uiState.onNext(ConfirmationUiState.Error(errorMsg))
            })
    }

    /**
     * Every string in this class goes through this delegate, which is also part of the public
     * interface.
     */
    override fun localize(key: String) = localizationUseCase.localize(key)

    /**
     * The track methods below each forward to a single ConfirmationTracking call with no
     * arguments.
     */
    override fun trackScreenConfirmationPage() {
        tracking.trackScreenConfirmation()
    }

    override fun trackScreenHelpDesk() {
        tracking.trackScreenConfirmationHelpDesk()
    }

    override fun trackOpenHelpDesk() {
        tracking.openFeedback()
    }

    override fun trackContactHelpDeskPhone() {
        tracking.contactHelpDeskPhone()
    }

    override fun trackContactHelpDeskEmail() {
        tracking.contactHelpDeskEmail()
    }

    override fun trackOpenFeedback() {
        tracking.openFeedback()
    }

    override fun trackCloseConfirmationPage() {
        tracking.closeConfirmation()
    }

    /**
     * Records only the tracking event; it does not reset vehicleId or the UI state.
     */
    override fun trackCreateAnotherListing() {
        tracking.createAnotherListing()
    }
}
