/*
 * Drives the detail pager for vehicle search results: it reports the loaded result count and turns
 * each result into a UI model, prefetching the next page as the user nears the end of what is
 * loaded. It extends the shared detail recycler view model and supplies per-vehicle alternatives,
 * leasing and sharing options from their own services. A subscription set up at construction calls
 * notifyDataChanged whenever the result service reports a loaded page, so pages fetched from get
 * show up in the count. The alternative service is cleared on creation and its memory released on
 * detach.
 */
package ch.welnezo.welnezo.vehicleresult.detail

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.models.OnNextSubscriber
import ch.welnezo.welnezo.shared.paging.services.IPagingService
import ch.welnezo.welnezo.shared.services.S24Formatter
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
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService

import java.util.Locale

import rx.Observable

import timber.log.Timber

class VehicleResultDetailViewModelImpl(
    private val searchResultService: IVehicleResultService,
    private val vehicleAlternativeService: IVehicleAlternativeService,
    viewedVehicleService: IViewedVehicleService,
    private val localizationService: ILocalizationService,
    private val trackingService: VehicleDetailTrackingService,
    private val leasingService: ILeasingService,
    favoriteService: IVehicleFavoriteService,
    appRatingUseCase: AppRatingUseCase,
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
    ),
    VehicleResultDetailViewModel,
    VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
    VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
    VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    init {
        // Every page load, including those started from get, triggers notifyDataChanged so the
        // pager reads the grown count from searchResultService.
        addSubscription(
            searchResultService.onPageLoaded(),
            OnNextSubscriber<IPagingService.PageLoaded> { notifyDataChanged() }
        )
        // Drops whatever alternatives the service holds before this screen asks for its own.
        vehicleAlternativeService.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // Runs after the base class detach, once this screen no longer needs the alternatives.
        vehicleAlternativeService.releaseMemory()
    }

    override val englishScreenId get() = R.string.screen_detail

    /**
     * One-based position over the overall total, both passed through S24Formatter.formatInt; for
     * example, position 0 with total 250 yields "1 / 250".
     */
    override fun getActionBarTitle(position: Int) = String.format(
        Locale.getDefault(),
        "%s / %s",
        S24Formatter.formatInt(position + 1),
        S24Formatter.formatInt(searchResultService.total)
    )

    /**
     * Only results loaded so far, which can be fewer than the total shown in the title.
     */
    override fun getCount(): Int {
        return searchResultService.count
    }

    override fun get(position: Int): Observable<VehicleDetailUiModel> {
        // Prefetch the next page when the position gets close to the end of the loaded results
        if (searchResultService.hasMore() && position + THRESHOLD_OFFSET > searchResultService.count) {
            // With 40 results loaded and more available, position 31 gives 41 > 40 and fetches,
            // while position 30 gives 40 and does not; this check alone does not stop repeat calls
            // for later positions in the same window.
            requestFetchNextPage()
        }

        // The filter drops null emissions, which is what makes the !! in the transform step hold.
        return searchResultService.get(position)
            .filter { Util.nonNull(it) }
            .map { transformer.transform(it!!) }
    }

    private fun requestFetchNextPage() {
        searchResultService.fetchNextPage()
        Timber.i("fetching next page")
    }

    /**
     * The path is ignored; only the contact screen id is tracked.
     */
    override fun onContactFormScreenShotTaken(path: String?) {
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact)
    }

    /**
     * Same as the contact case, but tracked under the main detail screen id.
     */
    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_detail)
    }

    override fun getAlternatives(uiModel: VehicleDetailUiModel): Observable<List<AlternativeVehicle>?> {
        // Passes the current search query so alternatives are requested for this search, not just
        // for the vehicle id.
        return vehicleAlternativeService.getAlternatives(uiModel.id, searchResultService.queryString)
    }

    override fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing?> {
        return leasingService.getLeasing(uiModel.id)
    }

    override fun getShareButtonFunctions(uiModel: VehicleDetailUiModel): Observable<Map<String, SharingOption>?> {
        // Sharing options are requested in the app's current ISO language.
        return vehicleApiService.getSharingOptions(uiModel.id, localizationService.currentIsoLanguage)
    }

    companion object {
        /**
         * Number of positions before the end of the loaded results at which the next page is
         * requested.
         */
        private const val THRESHOLD_OFFSET = 10
    }
}
