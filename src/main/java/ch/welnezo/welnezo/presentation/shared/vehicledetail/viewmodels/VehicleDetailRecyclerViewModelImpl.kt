/*
 * Backs a vehicle detail list by turning user actions into tracking calls, toggling favourites and
 * building the full detail model for each vehicle. fetchFullDetail combines the current vehicle
 * with sharing options, alternatives and leasing data into one model through the transformer. Each
 * of those sources is fetched only when the model lacks it and the concrete subclass implements
 * the matching nested interface. processingVehicles is shared by toggleFavorite and
 * fetchFullDetail, so a toggle that finishes after a detail refresh updates the newest model. List
 * refreshes are pushed through dataChanged, and survey URLs through urlSubject.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels

import android.text.TextUtils
import android.util.SparseArray

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.ContactData
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAlternativeUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerContactUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.BaseViewModel
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.services.Util
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.ShareType
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.welnezo.survey.model.DetailSurveyUiModel
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking
import ch.welnezo.welnezo.survey.viewmodel.SurveyMessageViewModelImpl
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Single
import rx.functions.Action1
import rx.functions.Func4
import rx.subjects.PublishSubject

import timber.log.Timber

abstract class VehicleDetailRecyclerViewModelImpl(
    private val favoriteService: IVehicleFavoriteService,
    private val viewedVehicleService: IViewedVehicleService,
    private val mAppRatingUseCase: AppRatingUseCase,
    private val trackingService: VehicleDetailTrackingService,
    private val apiService: IVehicleApiService,
    private val userService: IUserService,
    private val dealerRatingService: DealerRatingService,
    private val localizationService: ILocalizationService,
    private val transformer: VehicleDetailTransformer,
    private val feedbackSurveyConfig: FeedbackSurveyConfig,
    private val feedbackSurveyTracking: FeedbackSurveyTracking
) : BaseViewModel(localizationService),
    VehicleDetailRecyclerViewModel {

    /**
     * Set on the first trackScreen call, so the A/B test activation is tracked at most once per
     * view model instance.
     */
    private var isAbTestActivated: Boolean = false

    /**
     * notifyDataChanged emits 0 on this subject, and notifyItemChanged emits the given item
     * position.
     */
    private val dataChanged = PublishSubject.create<Int>()
    /**
     * This is an RxJava 2 subject, unlike the RxJava 1 dataChanged. surveyAnswerYes feeds it, and
     * it only reaches current subscribers.
     */
    private val urlSubject: io.reactivex.subjects.PublishSubject<String> = io.reactivex.subjects.PublishSubject.create<String>()
    /**
     * Keyed by the UI model id. An entry exists only while a favourite toggle for that id is
     * running.
     */
    private val processingVehicles = SparseArray<VehicleDetailUiModel>()
    override fun getActionShareTitle(): String = transformer.actionShareTitle

    override fun getActionFavoriteTitle(): String = transformer.actionFavoriteTitle

    override fun getActionEquipmentTitle(): String = transformer.actionEquipmentTitle

    override fun getCloseLabel(): String = transformer.closeLabel

    override fun isAppRatingEnabled(): Boolean = mAppRatingUseCase.isAppRatingEnabled

    override fun isFeedbackSurveyEnabled(): Boolean = feedbackSurveyConfig.isFeedbackSurveyEnabled

    override fun isNeedToShowFeedbackSurvey() = feedbackSurveyConfig.isNeedToShowFeedbackSurveyInDetail

    /**
     * Builds a new survey model with a new message view model on every call.
     */
    override fun getDetailSurveyUiModel() = DetailSurveyUiModel(SurveyMessageViewModelImpl(localizationService))

    /**
     * Any successful favourite change, for any vehicle, triggers a whole-list refresh with value
     * 0.
     */
    override fun onAttach() {
        addSubscription(
            favoriteService.onFavoriteSuccess(),
            OnNextSubscriber(Action1<Vehicle> { notifyDataChanged() })
        )
    }

    override fun isFavorite(uiModel: VehicleDetailUiModel) = favoriteService.isFavorite(uiModel.vehicle.id)

    /**
     * When a toggle for the same id is already running, an empty stream is returned, so a double
     * tap sends no second add or remove request.
     */
    override fun toggleFavorite(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel> {
        if (processingVehicles.indexOfKey(uiModel.id) >= 0) {
            return Observable.empty()
        }
        // store the UiModel while the toggle runs; fetchFullDetail may replace it with a newer
        // instance, which is then used for the result
        processingVehicles.put(uiModel.id, uiModel)
        // The whole if-expression is parenthesised so that map and the cleanup operators apply to
        // both the remove and the add stream.
        return (if (favoriteService.isFavorite(uiModel.vehicle.id))
            favoriteService.remove(uiModel.vehicle)
        else
            favoriteService.add(uiModel.vehicle)
                // only track adding a favorite
                .doOnNext { trackingService.facebookTrackFavorite(uiModel.vehicle) }
                )
            .map { success ->
                val newUiModel = processingVehicles.get(uiModel.id) ?: uiModel
                // A false result leaves the model unchanged. A true result lets the transformer
                // flip the favourite state on the latest stored model.
                if (success) transformer.updateFavorite(newUiModel)
                else newUiModel
            }
            .doOnNext { result -> processingVehicles.remove(result.id) }
            .doOnTerminate { processingVehicles.remove(uiModel.id) }
            .doOnUnsubscribe { processingVehicles.remove(uiModel.id) }
    }

    /**
     * final, so subclasses cannot replace the stream that the list listens to.
     */
    final override fun onDataChanged(): Observable<Int> = dataChanged.asObservable()

    protected fun notifyDataChanged() {
        dataChanged.onNext(0)
    }

    protected fun notifyItemChanged(position: Int) {
        dataChanged.onNext(position)
    }

    /**
     * The next vehicle is always marked as viewed. Detail-to-detail navigation is tracked only
     * when a previous detail exists.
     */
    override fun openDetail(current: VehicleDetailUiModel?, next: VehicleDetailUiModel) {
        viewedVehicleService.setVehicleViewed(next.vehicle.id)
        if (current != null) {
            trackingService.openDetailFromDetail(next.vehicle)
        }
    }

    override fun openGallery(uiModel: VehicleDetailUiModel) {
        trackingService.openGallery(uiModel.vehicle)
    }

    override fun openInsurance(uiModel: VehicleDetailUiModel) {
        trackingService.openInsurance(uiModel.vehicle)
    }

    override fun openLeasing(uiModel: VehicleDetailUiModel) {
        // No tracking happens when the model carries no leasing data.
        uiModel.leasing?.let {
            trackingService.openLeasing(uiModel.vehicle, it)
        }
    }

    override fun openEquipment(uiModel: VehicleDetailUiModel) {
        trackingService.openEquipments(uiModel.vehicle)
    }

    override fun openPdf(uiModel: VehicleDetailUiModel) {
        trackingService.openPdf(uiModel.vehicle)
    }

    override fun openCashSentinel(uiModel: VehicleDetailUiModel) {
        trackingService.openCashSentinel(uiModel.vehicle)
    }

    override fun trackOpenPhoneNumbers(uiModel: VehicleDetailUiModel) {
        trackingService.openPhoneNumbers(uiModel.vehicle)
    }

    override fun trackOpenFormVideoCall(uiModel: VehicleDetailUiModel) {
        trackingService.openFormVideoCall(uiModel.vehicle)
    }

    override fun sendVideoCallBookingSuccess(uiModel: VehicleDetailUiModel) {
        trackingService.sendVideoCallBooking(uiModel.vehicle)
    }

    /**
     * Only contactFrom 1 gives position 1; any other value, such as 0 or 3, gives 2. The position
     * is passed to map and call tracking only.
     */
    override fun contact(uiModel: VehicleDetailUiModel, contact: DetailSellerContactUiModel, contactFrom: Int) {
        val position = if (contactFrom == 1) 1 else 2
        // contact type 1 opens the map, 2 the e-mail form, otherwise phone data leads to a call
        when (contact.contactType) {
            1 -> trackingService.openMap(uiModel.vehicle, position)
            2 -> trackingService.openEmail(uiModel.vehicle)
            else -> if (contact.data is ContactData.PhoneData) {
                val phoneData = contact.data as ContactData.PhoneData
                trackingService.callSeller(uiModel.vehicle, phoneData.phoneNumber.phoneType, position)
                // Fire-and-forget request on the io scheduler. Errors are completed away, so a
                // failed rating request never reaches the caller.
                dealerRatingService.requestDealerRating(uiModel.vehicle.id).onErrorComplete().subscribeOn(Schedulers.io()).subscribe()
            }
        }
    }

    override fun openDealerPage(uiModel: VehicleDetailUiModel, origin: String) {
        trackingService.openDealerPage(uiModel.vehicle, origin)
    }

    override fun openSellerWebsite(uiModel: VehicleDetailUiModel) {
        trackingService.openSellerWebsite(uiModel.vehicle)
    }

    override fun openDealerRatings(uiModel: VehicleDetailUiModel) {
        trackingService.openDealerRatings(uiModel.vehicle)
    }

    override fun sendEmailSuccess(uiModel: VehicleDetailUiModel) {
        trackingService.sendEmail(uiModel.vehicle)
    }

    /**
     * A failing token lookup becomes an empty token. An empty report URL yields "", an empty token
     * keeps the URL as is, and otherwise the token is set as the apisec value. The loading message
     * is shown on subscribe and cleared on success or error.
     */
    override fun getFraudLink(uiModel: VehicleDetailUiModel): Single<String> =
        userService.securityToken
            .toSingle()
            .onErrorResumeNext(Single.just(""))
            .map({ token ->
                val url = uiModel.vehicle.reportAbuseUrl
                when {
                    TextUtils.isEmpty(url) -> ""
                    TextUtils.isEmpty(token) -> url
                    else -> StringUtil.update(url, "apisec", token)
                }
            })
            .doOnSubscribe { sendProgressMessage(transformer.loadingMessage) }
            .doOnError { sendProgressMessage(null) }
            .doOnSuccess { sendProgressMessage(null) }

    override fun share(uiModel: VehicleDetailUiModel, shareType: ShareType) {
        trackingService.share(uiModel.vehicle, shareType)
    }

    override fun trackScreen(vehicle: Vehicle) {
        // The screen view is tracked on every call.
        trackingService.trackScreenView(englishScreenId, vehicle)
        if (!isAbTestActivated) {
            isAbTestActivated = true
            trackingService.trackAbTestActivated(vehicle)
        }
    }

    override fun trackQualiLogoPressed(uiModel: VehicleDetailUiModel) {
        apiService.qualiLogoClicked(uiModel.vehicle.qualiLogo.trackingUrl)
    }

    override fun viewAlternativeVehicles(uiModels: List<DetailAlternativeUiModel>) {
        for (uiModel in uiModels) {
            // Positions are tracked 1-based, so index 0 is reported as 1.
            trackingService.viewAlternative(uiModel.model, uiModel.index + 1)
        }
    }

    override fun openAlternative(uiModel: DetailAlternativeUiModel) {
        trackingService.openAlternative(uiModel.model, uiModel.index + 1)
    }

    /**
     * Messages 1, 2 and 3 are the joy, review and feedback queries. Review and feedback send
     * action codes through mAction, and only the joy answer marks the rating as answered. Other
     * values do nothing. The result is always false.
     */
    override fun appratingYes(message: Int): Boolean {
        when (message) {
            1 -> {
                trackingService.appRatingJoyQueryYes(APP_RATING_TRACKING_LABEL)
                mAppRatingUseCase.setAppRatingAnswered(true)
            }
            2 -> {
                trackingService.appRatingReviewQueryYes(APP_RATING_TRACKING_LABEL)
                mAction.send(4)
            }
            3 -> {
                trackingService.appRatingFeedbackQueryYes(APP_RATING_TRACKING_LABEL)
                mAction.send(20)
            }
        }
        return false
    }

    /**
     * Only a No to the joy query marks the rating as answered. No to review or feedback is just
     * tracked.
     */
    override fun appratingNo(message: Int): Boolean {
        when (message) {
            1 -> {
                trackingService.appRatingJoyQueryNo(APP_RATING_TRACKING_LABEL)
                mAppRatingUseCase.setAppRatingAnswered(true)
            }
            2 -> trackingService.appRatingReviewQueryNo(APP_RATING_TRACKING_LABEL)
            3 -> trackingService.appRatingFeedbackQueryNo(APP_RATING_TRACKING_LABEL)
        }
        return false
    }

    override fun appratingViewMessage(message: Int) {
        when (message) {
            1 -> trackingService.appRatingViewJoyQuery(APP_RATING_TRACKING_LABEL)
            2 -> trackingService.appRatingViewReviewQuery(APP_RATING_TRACKING_LABEL)
            3 -> trackingService.appRatingViewFeedbackQuery(APP_RATING_TRACKING_LABEL)
        }
    }

    override fun onUrlChange(): io.reactivex.Observable<String> {
        return urlSubject
    }

    /**
     * The URL is emitted to subscribers before it is stored as the last survey URL, and the user
     * is marked as aware of the request.
     */
    override fun surveyAnswerYes() {
        Timber.d("Survey request was answered YES")
        val url = feedbackSurveyConfig.currentSurveyUrl
        urlSubject.onNext(url)
        feedbackSurveyConfig.setLastSurveyUrl(url)
        feedbackSurveyConfig.setUserAwareOfSurveyRequest()
        feedbackSurveyTracking.trackAnswerYes()
    }

    /**
     * Does the same bookkeeping as a Yes answer, but emits no URL.
     */
    override fun surveyAnswerNo() {
        Timber.d("Survey request was answered NO")
        feedbackSurveyConfig.setUserAwareOfSurveyRequest()
        val url = feedbackSurveyConfig.currentSurveyUrl
        feedbackSurveyConfig.setLastSurveyUrl(url)
        feedbackSurveyTracking.trackAnswerNo()
    }

    override fun fetchFullDetail(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel> {
        // Starts with the current vehicle and re-emits the vehicle on each successful favourite
        // change for the same id, which reruns the transform.
        var fetchVehicle = Observable.just(uiModel.vehicle)
            .mergeWith(
                favoriteService.onFavoriteSuccess().filter { vehicle -> vehicle.id == uiModel.id }
            )

        // Loaded only when the model has no sharing options and the subclass implements the
        // interface. Errors become null so they cannot end the combined stream. Otherwise the
        // existing value, possibly null, is emitted once.
        val shareButtonsFunctionSource =
                if (uiModel.sharingOptions == null && this is DetailShareButtonsFunction)
                (this as DetailShareButtonsFunction).getShareButtonFunctions(uiModel).onErrorReturn { null }
            else {
                Observable.just<Map<String, SharingOption>?>(uiModel.sharingOptions)
            }

        // Unlike the other sources, an empty list also triggers a fetch, not only null.
        val alternativesSource = if (uiModel.alternatives.isNullOrEmpty() && this is DetailAlternativeFunction)
            (this as DetailAlternativeFunction).getAlternatives(uiModel).onErrorReturn { null }
        else {
            Observable.just<List<AlternativeVehicle>?>(uiModel.alternatives)
        }

        // Leasing follows the same rule: fetched only when missing and supported, with errors
        // mapped to null.
        val leasingSource = if (uiModel.leasing == null && this is DetailLeasingFunction)
            (this as DetailLeasingFunction).getLeasing(uiModel).onErrorReturn { null }
        else {
            Observable.just<Leasing?>(uiModel.leasing)
        }

        // Merge in the online check; on error the current vehicle is used, null results are dropped
        if (this is DetailCheckOnlineFunction) {
            fetchVehicle = fetchVehicle
                .mergeWith((this as DetailCheckOnlineFunction).checkIfOnline(uiModel).onErrorReturn { uiModel.vehicle })
                .filter(Util::nonNull)
        }

        // combineLatest emits nothing until every source has emitted at least once. After that,
        // each new value from any source reruns transformer.transform with the latest values of
        // all four.
        val updatedObservable: Observable<VehicleDetailUiModel> = Observable.combineLatest(
            fetchVehicle,
            shareButtonsFunctionSource,
            alternativesSource,
            leasingSource,
            Func4(transformer::transform)
        )

        // Null transform results are dropped. Within each 100 ms window only the last model is
        // passed on. A model equal to the one before it is not emitted again.
        return updatedObservable
            .filter(Util::nonNull)
            .debounce(FETCH_FULL_DETAIL_DEBOUNCE_TIME_IN_MILLIS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .doOnNext { result ->
                if (processingVehicles.indexOfKey(result.id) >= 0) {
                    processingVehicles.put(result.id, result)
                }
            }
    }

    /**
     * Supplied by each subclass and passed to every screen-view tracking call.
     */
    abstract val englishScreenId: Int

    /**
     * fetchFullDetail checks at runtime whether the view model implements this; implementing it
     * makes the view model load sharing options on demand.
     */
    interface DetailShareButtonsFunction {
        fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>?>
    }

    /**
     * Implementing this makes fetchFullDetail load alternatives when the model has none or an
     * empty list.
     */
    interface DetailAlternativeFunction {
        fun getAlternatives(uiModel: VehicleDetailUiModel): Observable<List<AlternativeVehicle>?>
    }

    /**
     * Implementing this makes fetchFullDetail load leasing data when the model has none.
     */
    interface DetailLeasingFunction {
        fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing?>
    }

    /**
     * Results are merged into the vehicle stream, so each non-null online-check result triggers a
     * new transform.
     */
    interface DetailCheckOnlineFunction {
        fun checkIfOnline(uiModel: VehicleDetailUiModel): Observable<Vehicle?>
    }

    companion object {
        /**
         * Debounce window in milliseconds for fetchFullDetail; emissions closer together than this
         * are collapsed to the last one.
         */
        private const val FETCH_FULL_DETAIL_DEBOUNCE_TIME_IN_MILLIS = 100L
        /**
         * Passed as the label to every app-rating tracking call in this class.
         */
        private const val APP_RATING_TRACKING_LABEL = "After Contact Request"
    }

}
