/*
 * View model for a deep-linked vehicle detail that shows exactly one page. It fetches the vehicle
 * by a fixed id through the deep-link service, transforms it into a UI model and caches that in
 * detailUiModel. get serves the cache when it is set, and fetchFullDetail refreshes it. The
 * alternatives, leasing and sharing callbacks query their services by the shown vehicle's id.
 */
package ch.welnezo.welnezo.deeplink.detail;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.survey.shared.FeedbackSurveyConfig;
import ch.welnezo.welnezo.survey.tracking.FeedbackSurveyTracking;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class VehicleDeepLinkDetailViewModelImpl extends
        VehicleDetailRecyclerViewModelImpl
        implements VehicleDeepLinkDetailViewModel, VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
        VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
        VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    /**
     * vehicleId is set once from the constructor and used for every load.
     */
    private final int vehicleId;
    private final IVehicleDeepLinkDetailService deepLinkDetailService;
    private final VehicleDetailTransformer transformer;
    private final IVehicleAlternativeService vehicleAlternativeService;
    private final ILocalizationService localizationService;
    private final ILeasingService leasingService;
    private final ITrackingService trackingService;
    private final IVehicleApiService vehicleApiService;
    /**
     * Cache for the last transformed model. It stays null until the first load or full-detail
     * fetch emits, and each later emission overwrites it.
     */
    private VehicleDetailUiModel detailUiModel;

    public VehicleDeepLinkDetailViewModelImpl(int vehicleId,
            IVehicleDeepLinkDetailService vehicleDetailService,
            IVehicleFavoriteService favoriteService,
            IVehicleAlternativeService vehicleAlternativeService,
            IViewedVehicleService viewedVehicleService,
            ILocalizationService localizationService,
            VehicleDetailTrackingService trackingService,
            ILeasingService leasingService,
            AppRatingUseCase appRatingUseCase,
            IVehicleApiService vehicleApiService,
            IUserService userService,
            DealerRatingService dealerRatingService,
            FeedbackSurveyConfig feedbackSurveyConfig,
            FeedbackSurveyTracking feedbackSurveyTracking,
            VehicleDetailTransformer transformer
    ) {
        // The shared services go to the parent, while several are also kept here for this class's
        // own calls.
        super(favoriteService,
                viewedVehicleService,
                appRatingUseCase,
                trackingService,
                vehicleApiService,
                userService,
                dealerRatingService,
                localizationService,
                transformer,
                feedbackSurveyConfig,
                feedbackSurveyTracking);

        this.vehicleId = vehicleId;
        this.deepLinkDetailService = vehicleDetailService;
        this.transformer = transformer;
        this.vehicleAlternativeService = vehicleAlternativeService;
        this.localizationService = localizationService;
        this.leasingService = leasingService;
        this.trackingService = trackingService;
        this.vehicleApiService = vehicleApiService;
    }

    @Override
    public int getEnglishScreenId() {
        return R.string.screen_deeplinking_detail;
    }

    @Override
    public int getCount() {
        // Always one page: the vehicle named by vehicleId.
        return 1;
    }

    @NonNull
    @Override
    public String getActionBarTitle(int position) {
        return "";
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Parent cleanup runs first, then the alternatives service frees its memory.
        vehicleAlternativeService.releaseMemory();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Reloads on every resume. Both scheduler calls use io, so the success and error handlers
        // also run off the main thread. A null vehicle is treated the same as an error: a
        // localized toast plus mAction.send(1).
        addSubscription(loadDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        (vehicle) -> {
                            if (vehicle != null) {
                                // The vehicle id, not a list position, is the argument passed
                                // here.
                                notifyItemChanged(vehicle.id);
                            } else {
                                sendToastMessage(localizationService.localize("hud.statustext.loadDetailFailure"));
                                mAction.send(1);
                            }
                        },
                        (error) -> {
                            sendToastMessage(localizationService.localize("hud.statustext.loadDetailFailure"));
                            mAction.send(1);

                            Timber.e(error, error.getLocalizedMessage());
                        }
                ));
    }

    private Observable<VehicleDetailUiModel> loadDetail() {
        // Each emission is transformed and then stored in the cache as a side effect. That side
        // effect is what lets get skip the network later.
        return deepLinkDetailService.getVehicle(vehicleId)
                .map(transformer::transform)
                .doOnNext(vehicleDetailUiModel -> detailUiModel = vehicleDetailUiModel);
    }

    @NonNull
    @Override
    public Observable<VehicleDetailUiModel> get(int position) {
        // If detailUiModel is set, the first item passes the takeFirst predicate, which completes
        // the stream, so concat never subscribes to loadDetail. Otherwise the predicate rejects
        // the cached value and loadDetail supplies and caches the model. The position argument is
        // ignored.
        return Observable.just(detailUiModel)
                .concatWith(loadDetail())
                .takeFirst(Util::nonNull);
    }

    @NonNull
    @Override
    public Observable<VehicleDetailUiModel> fetchFullDetail(@NonNull VehicleDetailUiModel vehicle) {
        // Keeps the cache in step with the fuller model that the parent fetches.
        return super.fetchFullDetail(vehicle)
                .doOnNext(vehicleDetailUiModel -> detailUiModel = vehicleDetailUiModel);
    }

    @Override
    public void onContactFormScreenShotTaken(String adId) {
        // Tracked by screen id only; adId is not passed on.
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact);
    }

    @Override
    public void onScreenshotTaken(String adId) {
        trackingService.trackScreenshotTaken(R.string.screen_deeplinking_detail);
    }

    @NonNull
    @Override
    public Observable<List<AlternativeVehicle>> getAlternatives(VehicleDetailUiModel vehicle) {
        // The second argument is whatever StringUtil.update returns for a null base, the key
        // "vehid" and the vehicle id as a string.
        return vehicleAlternativeService.getAlternatives(vehicle.id, StringUtil
                .update(null, "vehid", String.valueOf(vehicle.id)));
    }

    @NonNull
    @Override
    public Observable<Leasing> getLeasing(VehicleDetailUiModel vehicle) {
        return leasingService.getLeasing(vehicle.id);
    }

    @NonNull
    @Override
    public Observable<Map<String, SharingOption>> getShareButtonFunctions(VehicleDetailUiModel vehicle) {
        // Sharing options are requested in the current ISO language of the localization service.
        return vehicleApiService.getSharingOptions(vehicle.id, localizationService.getCurrentIsoLanguage());
    }
}
