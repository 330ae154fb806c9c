/*
 * Supplies the pages of a top-vehicle detail pager from a fixed list of vehicle ids. get returns a
 * cached UI model, or fetches the vehicle from TopVehicleService, transforms it and caches it in a
 * 6-entry LRU cache keyed by vehicle id. fetchFullDetail writes into the same cache, so a
 * revisited page shows the full model. The class also supplies the alternatives, leasing and
 * share-button sections, reports screenshot events under fixed screen names and gives an empty
 * action bar title.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail;

import android.util.LruCache;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.StringUtil;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class TopVehicleDetailViewModelImpl extends VehicleDetailRecyclerViewModelImpl
        implements TopVehicleDetailViewModel, VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
        VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
        VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction {

    private final TopVehicleService topVehicleService;

    /**
     * Copy of the ids passed to the constructor; its order defines page order and its size is the
     * page count.
     */
    private final List<Integer> objectIds;

    private final VehicleDetailTransformer transformer;

    private final IVehicleAlternativeService vehicleAlternativeService;

    private final ILocalizationService localizationService;

    private final ILeasingService leasingService;

    private final ITrackingService trackingService;

    private final IVehicleApiService vehicleApiService;

    /**
     * Vehicle id to UI model; holds at most 6 entries, so paging far enough away and back
     * refetches a vehicle.
     */
    private final LruCache<Integer, VehicleDetailUiModel> cachedObjects;

    public TopVehicleDetailViewModelImpl(List<Integer> objectIds,
                                         TopVehicleService topVehicleService,
                                         IVehicleFavoriteService vehicleFavoriteService,
                                         IVehicleAlternativeService vehicleAlternativeService,
                                         IViewedVehicleService viewedVehicleService,
                                         ILocalizationService localizationService,
                                         VehicleDetailTrackingService trackingService,
                                         ILeasingService leasingService,
                                         AppRatingUseCase appRatingUseCase,
                                         IVehicleApiService vehicleApiService,
                                         IUserService userService,
                                         FeedbackSurveyConfig feedbackSurveyConfig,
                                         FeedbackSurveyTracking feedbackSurveyTracking,
                                         DealerRatingService dealerRatingService,
                                         VehicleDetailTransformer transformer) {

        super(vehicleFavoriteService,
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

        this.topVehicleService = topVehicleService;
        this.transformer = transformer;
        this.vehicleAlternativeService = vehicleAlternativeService;
        this.localizationService = localizationService;
        this.leasingService = leasingService;
        this.trackingService = trackingService;
        this.vehicleApiService = vehicleApiService;

        cachedObjects = new LruCache<>(6);

        this.objectIds = new ArrayList<>(objectIds);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Alternatives memory is released after the base class detaches.
        vehicleAlternativeService.releaseMemory();
    }

    @Override
    public int getCount() {
        // The count equals the number of ids and stays fixed, since the copied list is never
        // modified in this class.
        return objectIds.size();
    }

    @Override
    @NonNull
    public Observable<VehicleDetailUiModel> get(int position) {
        // An out-of-range position makes List.get throw IndexOutOfBoundsException.
        int vehicleId = objectIds.get(position);

        VehicleDetailUiModel cachedVehicle = cachedObjects.get(objectIds.get(position));
        if (cachedVehicle != null) {
            return Observable.just(cachedVehicle);
        }

        // blockingGet runs inside fromCallable, so the wait happens on whichever thread subscribes
        // rather than when get is called, and an exception it throws reaches subscribers as
        // onError; the result is transformed and cached under the model's id.
        return Observable.fromCallable(() -> topVehicleService.getTopVehicle(vehicleId).blockingGet()).map(transformer::transform)
                .doOnNext(object -> {
                    cachedObjects.put(object.id, object);
                });
    }

    @Override
    @NonNull
    public Observable<VehicleDetailUiModel> fetchFullDetail(@NonNull VehicleDetailUiModel vehicleDetail) {
        // The full model from the base class replaces the cached summary, so a later get for this
        // vehicle returns it.
        return super.fetchFullDetail(vehicleDetail).doOnNext(object -> {
            cachedObjects.put(object.id, object);
        });
    }

    @Override
    public int getEnglishScreenId() {
        return R.string.screen_top_vehicles_detail;
    }

    @Override
    public void onContactFormScreenShotTaken(String vehicleID) {
        // Only a fixed screen name resource is tracked; the vehicle id argument is not forwarded.
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact);
    }

    @Override
    public void onScreenshotTaken(String vehicleID) {
        trackingService.trackScreenshotTaken(R.string.screen_favorites_detail);
    }

    @NonNull
    @Override
    public Observable<List<AlternativeVehicle>> getAlternatives(VehicleDetailUiModel vehicle) {
        // The second argument is the string StringUtil.update builds from a null base with key
        // vehid set to the vehicle's id.
        return vehicleAlternativeService.getAlternatives(
                vehicle.id, StringUtil.update(null, "vehid",
                        String.valueOf(vehicle.id)));
    }

    @NonNull
    @Override
    public Observable<Leasing> getLeasing(VehicleDetailUiModel vehicle) {
        return leasingService.getLeasing(vehicle.id);
    }

    @NonNull
    @Override
    public Observable<Map<String, SharingOption>> getShareButtonFunctions(VehicleDetailUiModel vehicle) {
        // Sharing options are requested for the current ISO language reported by the localization
        // service.
        return vehicleApiService.getSharingOptions(vehicle.id, localizationService.getCurrentIsoLanguage());
    }

    @NonNull
    @Override
    public String getActionBarTitle(int position) {
        // Returns an empty string for every position, so no page counter is built.
        return "";
    }
}
