/*
 * Backs the dealer-page vehicle detail pager by reading vehicles from the dealer page vehicle
 * service and turning each one into a detail UI model through the transformer. The shared recycler
 * detail base class receives most collaborators, while this class adds leasing and share-button
 * lookups by vehicle id. Reading a position near the end of the loaded list asks the service for
 * its next page, and each page-loaded event then notifies data changed so the count can grow.
 * Screenshots are tracked against fixed screen ids.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail

import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService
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
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.welnezo.shared.vehicle.models.Leasing
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking

import java.util.Locale

import rx.Observable
import rx.functions.Action1

class DealerVehicleDetailViewModelImpl(
    private val vehicleService: IDealerPageVehicleService,
    favoriteService: IVehicleFavoriteService,
    viewedVehicleService: IViewedVehicleService,
    private val leasingService: ILeasingService,
    appRatingUseCase: AppRatingUseCase,
    private val localizationService: ILocalizationService,
    private val trackingService: VehicleDetailTrackingService,
    private val vehicleApiService: IVehicleApiService,
    userService: IUserService,
    dealerRatingService: DealerRatingService,
    private val transformer: VehicleDetailTransformer,
    feedbackSurveyConfig: FeedbackSurveyConfig,
    feedbackSurveyTracking: FeedbackSurveyTracking
) :
    VehicleDetailRecyclerViewModelImpl(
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
    DealerVehicleDetailViewModel,
    VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
    VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    /**
     * Screen id passed to tracking; the same id is used when a screenshot is taken on this screen.
     */
    override val englishScreenId = R.string.screen_dealer_company_detail

    /**
     * Kept through addSubscription, so pages fetched from get refresh the shown count; without it
     * new pages would not appear.
     */
    init {
        addSubscription(
            vehicleService.onPageLoaded(),
            OnNextSubscriber(Action1<IPagingService.PageLoaded> { _ ->
                notifyDataChanged()
            })
        )
    }

    /**
     * Shows the one-based position over the service total, e.g. position 0 with total 57 gives 1 /
     * 57, with the numbers as S24Formatter renders them.
     */
    override fun getActionBarTitle(position: Int): String {
        return String.format(
            Locale.getDefault(),
            "%s / %s",
            S24Formatter.formatInt(position + 1),
            S24Formatter.formatInt(vehicleService.total)
        )
    }

    /**
     * Leasing is looked up by vehicle id, and the observable may emit null.
     */
    override fun getLeasing(uiModel: VehicleDetailUiModel): Observable<Leasing?> =
        leasingService.getLeasing(uiModel.id)

    /**
     * Sharing options are requested for the vehicle id in the current ISO language.
     */
    override fun getShareButtonFunctions(uiModel: VehicleDetailUiModel):
            Observable<Map<String, SharingOption>?> = vehicleApiService
        .getSharingOptions(uiModel.id, localizationService.currentIsoLanguage)

    /**
     * Uses count, which get compares against for paging, while the title uses total.
     */
    override fun getCount(): Int = vehicleService.count

    override operator fun get(position: Int): Observable<VehicleDetailUiModel> {
        // With count 20, position 11 gives 21 > 20 and fetches, while position 10 gives 20 and
        // does not, so fetching starts nine items before the end; no request is made once hasMore
        // is false.
        if (vehicleService.hasMore() && position + THRESHOLD_OFFSET > vehicleService.count) {
            requestFetchNextPage()
        }
        // The service item is mapped to a UI model each time it emits.
        return vehicleService[position].map { networkModel -> transformer.transform(networkModel) }
    }

    private fun requestFetchNextPage() {
        vehicleService.fetchNextPage()
    }

    /**
     * The path is ignored; only the contact screen id is tracked.
     */
    override fun onContactFormScreenShotTaken(path: String?) {
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact)
    }

    override fun onScreenshotTaken(path: String) {
        trackingService.trackScreenshotTaken(R.string.screen_dealer_company_detail)
    }

    companion object {
        // Fetch the next page once the requested position is this close to the loaded count
        private const val THRESHOLD_OFFSET = 10
    }
}
