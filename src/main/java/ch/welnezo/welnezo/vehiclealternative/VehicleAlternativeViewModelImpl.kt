/*
 * Presents the detail of a single alternative vehicle as a one-page recycler view model. initWith
 * stores the parent id, the alternative's index and a query string. get then fetches the parent's
 * alternatives, picks that index and transforms it into a VehicleDetailUiModel. Both get and
 * fetchFullDetail save their latest emission in uiModel. Leasing and sharing options are loaded
 * from their services by vehicle id, and screenshots are tracked under screen ids of their own.
 */
package ch.welnezo.welnezo.vehiclealternative

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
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

import javax.inject.Inject

import rx.Observable

/**
 * Parameters without val only reach the superclass constructor. Those kept as private fields are
 * used directly by the overrides below.
 */
class VehicleAlternativeViewModelImpl @Inject constructor(favoriteService: IVehicleFavoriteService,
                                                          viewedVehicleService: IViewedVehicleService,
                                                          userService: IUserService,
                                                          dealerRatingService: DealerRatingService,
                                                          appRatingUseCase: AppRatingUseCase,
                                                          private val alternativeService: IVehicleAlternativeService,
                                                          private val localizationService: ILocalizationService,
                                                          private val trackingService: VehicleDetailTrackingService,
                                                          private val leasingService: ILeasingService,
                                                          private val vehicleApiService: IVehicleApiService,
                                                          private val transformer: VehicleDetailTransformer,
                                                          feedbackSurveyConfig: FeedbackSurveyConfig,
                                                          feedbackSurveyTracking: FeedbackSurveyTracking)
    : VehicleDetailRecyclerViewModelImpl(favoriteService, viewedVehicleService, appRatingUseCase, trackingService, vehicleApiService, userService, dealerRatingService, localizationService, transformer, feedbackSurveyConfig, feedbackSurveyTracking),
        VehicleAlternativeViewModel,
        VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
        VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    // Backing field for parentVehicleId. It stays 0 until initWith assigns it.
    private var _parentVehicleId: Int = 0
    // Index into the list of alternatives, separate from the page position arguments. Without
    // initWith it stays 0, so get would pick the first alternative of parent id 0.
    private var position : Int = 0
    // Latest model emitted by get or fetchFullDetail, whichever emitted last. It is null before
    // the first emission.
    private var uiModel: VehicleDetailUiModel? = null
    // Passed unchanged to getAlternatives. It is empty until initWith sets it.
    private var queryString: String = ""

    override val englishScreenId: Int
        get() = R.string.screen_alternative_detail

    override val parentVehicleId: Int
        get() = _parentVehicleId

    // Only assigns fields and starts no loading. get reads _parentVehicleId when it is called, but
    // reads position only when the list is emitted, so a later initWith can change which element
    // is picked.
    override fun initWith(parentVehicleId: Int, position: Int, queryString: String) {
        this._parentVehicleId = parentVehicleId
        this.position = position
        this.queryString = queryString

    }

    // The title is always empty and the count is always 1, so this model exposes a single page.
    override fun getActionBarTitle(position: Int): String = ""
    override fun getCount(): Int = 1
    // Contact-form screenshots are tracked under the contact screen id, and the path is ignored.
    override fun onContactFormScreenShotTaken(path: String?) = trackingService.trackScreenshotTaken(R.string.screen_detail_contact)

    // Example: after initWith(42, 2, "q"), get fetches getAlternatives(42, "q") and transforms the
    // element at index 2. If the list has fewer than three entries, the index throws inside map,
    // which RxJava 1 delivers as onError.
    override fun get(position: Int): Observable<VehicleDetailUiModel> {
        // The alternative is picked by the position given to initWith, not by the page position
        return alternativeService
                .getAlternatives(_parentVehicleId, queryString)
                .map { it[this.position] }
                .map(transformer::transform)
                .doOnNext { uiModel = it}
    }

    // Looks up options by the passed model's id and the current ISO language, not by the stored
    // uiModel field.
    override fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>?> {
        return vehicleApiService.getSharingOptions(uiModel.id, localizationService.getCurrentIsoLanguage())
    }


    // Keeps the superclass's fetch logic and only records its result, so uiModel then holds the
    // full detail unless a later get emission replaces it.
    override fun fetchFullDetail(uiModel: VehicleDetailUiModel): Observable<VehicleDetailUiModel> {
        return super.fetchFullDetail(uiModel)
                .doOnNext { this.uiModel = it }
    }

    // Leasing is looked up by vehicle id alone. The query string and parent id play no part.
    override fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing?> {
        return leasingService.getLeasing(uiModel.id)
    }

    // Screenshots here are tracked under the alternative detail screen, which matches
    // englishScreenId.
    override fun onScreenshotTaken(path: String) = trackingService.trackScreenshotTaken(R.string.screen_alternative_detail)

}
