/*
 * Shows one vehicle, reached from a push notification, inside the shared vehicle detail screen as
 * a pager with a single page. The get method loads the hit by the stored id, drops null results,
 * records a tracking event and turns the vehicle into a UI model. Leasing, share options and
 * alternatives are each fetched by that UI model's id from their own services. On detach it
 * reports the return to the hit list with the current search job count and releases the
 * alternative service's memory.
 */
package ch.welnezo.welnezo.pushnotification.detail

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase
import ch.welnezo.welnezo.domain.notifications.NotificationHitService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction
import ch.welnezo.welnezo.pushnotification.detail.services.SingleHitDetailTrackingService
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.services.Util
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import rx.Observable

/**
 * Parameters without val are only handed to the parent constructor. vehicleId fixes the one
 * vehicle this screen can show.
 */
class SingleHitDetailViewModelImpl(
    private val vehicleId: Int,
    private val notificationHitService: NotificationHitService,
    private val countSearchJobUseCase: CountSearchJobUseCase,
    private val alternativeService: IVehicleAlternativeService,
    favoriteService: IVehicleFavoriteService,
    private val leasingService: ILeasingService,
    viewedVehicleService: IViewedVehicleService,
    appRatingUseCase: AppRatingUseCase,
    private val trackingService: SingleHitDetailTrackingService,
    private val localizationService: ILocalizationService,
    private val vehicleApiService: IVehicleApiService,
    userService: IUserService,
    dealerRatingService: DealerRatingService,
    private val transformer: VehicleDetailTransformer,
    feedbackSurveyConfig: FeedbackSurveyConfig,
    feedbackSurveyTracking: FeedbackSurveyTracking
) : VehicleDetailRecyclerViewModelImpl(
    favoriteService,
    viewedVehicleService,
    appRatingUseCase,
    trackingService,
    vehicleApiService,
    userService,
    dealerRatingService,
    localizationService,
    transformer,
    feedbackSurveyConfig,
    feedbackSurveyTracking
), SingleHitDetailViewModel, DetailLeasingFunction, DetailShareButtonsFunction, DetailAlternativeFunction {

    /**
     * The same string resource is tracked again directly in onScreenshotTaken.
     */
    override val englishScreenId = R.string.screen_notifications_detail

    /**
     * Parent teardown runs first. The search job count is read at detach time, so tracking gets
     * the count at that moment, not the one from when the screen opened.
     */
    override fun onDetach() {
        super.onDetach()
        trackingService.backToListOfHits(countSearchJobUseCase.getCount())
        alternativeService.releaseMemory()
    }

    /**
     * The title is empty for every position.
     */
    override fun getActionBarTitle(position: Int) = ""

    /**
     * There is exactly one page, so get ignores its position argument.
     */
    override fun getCount() = 1

    /**
     * If loadById emits null, the filter drops it and nothing reaches the view. The tracking event
     * and the transform therefore run only for a loaded vehicle.
     */
    override fun get(position: Int): Observable<VehicleDetailUiModel> {
        return notificationHitService.loadById(vehicleId)
            .filter { Util.nonNull(it) }
            .doOnNext { vehicle -> trackingService.viewFromNotificationMessage(vehicle) }
            .map { vehicle -> transformer.transform(vehicle) }
    }

    /**
     * The second argument is StringUtil.update applied to null with key vehid and the id as text.
     * For example, id 42 is passed both as 42 and as the string "42".
     */
    override fun getAlternatives(uiModel: VehicleDetailUiModel): Observable<List<AlternativeVehicle>?> {
        return alternativeService.getAlternatives(
            uiModel.id,
            StringUtil.update(null, "vehid", uiModel.id.toString())
        )
    }

    /**
     * The path is ignored. Only the contact screen id is recorded as a screenshot.
     */
    override fun onContactFormScreenShotTaken(path: String?) {
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact)
    }

    /**
     * Unlike the contact form handler, this reports a screen view through trackScreen rather than
     * trackScreenshotTaken.
     */
    override fun onScreenshotTaken(path: String?) {
        trackingService.trackScreen(R.string.screen_notifications_detail)
    }

    override fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing?> {
        return leasingService.getLeasing(uiModel.id)
    }

    /**
     * Sharing options are requested in the current ISO language and come back keyed by string.
     */
    override fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>?> {
        return vehicleApiService.getSharingOptions(
            uiModel.id,
            localizationService.currentIsoLanguage
        )
    }
}
