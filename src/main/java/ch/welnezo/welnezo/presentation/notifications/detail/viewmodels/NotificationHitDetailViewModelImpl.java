/*
 * Supplies the pages of a notification-hit detail pager, where each position maps to a vehicle hit
 * obtained from NotificationHitService at construction. get either returns a cached UI model or
 * loads the vehicle, transforms it and caches it. A 25-entry LRU cache keyed by vehicle id is
 * written by get, fetchFullDetail and the favorite-success subscription, so whichever of them
 * wrote last decides what a revisited page shows. The class also feeds the alternatives, leasing,
 * share-button and online-check sections of the shared detail screen and reports screenshot
 * events.
 */
package ch.welnezo.welnezo.presentation.notifications.detail.viewmodels;

import android.util.LruCache;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModelImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.S24Formatter;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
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

public class NotificationHitDetailViewModelImpl extends VehicleDetailRecyclerViewModelImpl
        implements NotificationHitDetailViewModel, VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction,
        VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction,
        VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction,
        VehicleDetailRecyclerViewModelImpl.DetailCheckOnlineFunction {

    private final NotificationHitService mHitService;

    /**
     * Hit list obtained once in the constructor; getCount reports its size and get resolves each
     * position to a vehicle id through it.
     */
    private final List<VehicleHit> mVehicleHits;

    private final VehicleDetailTransformer mTransformer;

    private final IVehicleAlternativeService mVehicleAlternativeService;

    private final ILocalizationService mLocalizationService;

    private final ILeasingService mLeasingService;

    private final ITrackingService mTrackingService;

    private final IVehicleApiService mVehicleApiService;

    /**
     * Maps vehicle id to the last transformed or full-detail UI model; the least recently used
     * entry is evicted once 25 are held.
     */
    private final LruCache<Integer, VehicleDetailUiModel> mCachedObjects;

    public NotificationHitDetailViewModelImpl(NotificationHitService hitService,
                                              IVehicleFavoriteService vehicleFavoriteService,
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

        mHitService = hitService;
        mTransformer = transformer;
        mVehicleAlternativeService = vehicleAlternativeService;
        mLocalizationService = localizationService;
        mLeasingService = leasingService;
        mTrackingService = trackingService;
        mVehicleApiService = vehicleApiService;

        mCachedObjects = new LruCache<>(25);

        mVehicleHits = mHitService.getVehicleHits();

        // When a favorite action succeeds, the returned offer is transformed again and overwrites
        // its cache entry, so a later get for that vehicle returns the updated model instead of
        // the earlier one.
        addSubscription(vehicleFavoriteService.onFavoriteSuccess(),
                new OnNextSubscriber<>(offer -> {
                    final VehicleDetailUiModel vehicleDetailUiModel = mCachedObjects
                            .put(offer.id, mTransformer.transform(offer));
                }));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The alternatives service's memory is released after the base class has detached.
        mVehicleAlternativeService.releaseMemory();
    }

    @Override
    public int getCount() {
        return mVehicleHits.size();
    }

    @Override
    @NonNull
    public Observable<VehicleDetailUiModel> get(int position) {
        // A position outside the hit list makes List.get throw IndexOutOfBoundsException before
        // any cache lookup.
        final int id = mVehicleHits.get(position).id;

        VehicleDetailUiModel cachedVehicle = mCachedObjects.get(id);
        if (cachedVehicle != null) {
            // A cached model is emitted synchronously, with no service call.
            return Observable.just(cachedVehicle);
        }

        // On a miss the vehicle is loaded, transformed and cached on each emission; the cache key
        // is the transformed model's id, so the next get hits only if that id equals the hit's id.
        return mHitService.loadById(id)
                .map(mTransformer::transform)
                .doOnNext(object -> {
                    final VehicleDetailUiModel vehicleDetailUiModel = mCachedObjects.put(
                            object.id,
                            object);
                });
    }

    @Override
    @NonNull
    public Observable<VehicleDetailUiModel> fetchFullDetail(@NonNull VehicleDetailUiModel vehicleDetail) {
        // The full detail from the base class replaces the cached entry, so returning to this page
        // later serves the full model from get.
        return super.fetchFullDetail(vehicleDetail).doOnNext(object -> {
            final VehicleDetailUiModel vehicleDetailUiModel = mCachedObjects.put(
                    object.id,
                    object);
        });
    }

    @Override
    @NonNull
    public String getActionBarTitle(int position) {
        // Shows the one-based page number over the hit count, each formatted by S24Formatter; for
        // position 2 with 10 hits it reads 3 / 10 before formatting.
        return String.format("%s / %s",
                S24Formatter.format(position + 1),
                S24Formatter.format(getCount()));
    }

    @Override
    public int getEnglishScreenId() {
        return R.string.screen_notifications_detail;
    }

    @Override
    public void onContactFormScreenShotTaken(String vehicleID) {
        // Only a fixed screen name resource is tracked; the vehicle id is not passed to the
        // tracking service.
        mTrackingService.trackScreenshotTaken(R.string.screen_detail_contact);
    }

    @Override
    public void onScreenshotTaken(String vehicleID) {
        mTrackingService.trackScreenshotTaken(R.string.screen_favorites_detail);
    }

    @NonNull
    @Override
    public Observable<List<AlternativeVehicle>> getAlternatives(@NonNull VehicleDetailUiModel vehicle) {
        // The second argument is the string StringUtil.update builds from a null base with key
        // vehid set to this vehicle's id.
        return mVehicleAlternativeService.getAlternatives(
                vehicle.id,
                StringUtil.update(null, "vehid",
                        String.valueOf(vehicle.id)));
    }

    @NonNull
    @Override
    public Observable<Leasing> getLeasing(@NonNull VehicleDetailUiModel vehicle) {
        return mLeasingService.getLeasing(vehicle.id);
    }

    @NonNull
    @Override
    public Observable<Map<String, SharingOption>> getShareButtonFunctions(@NonNull VehicleDetailUiModel vehicle) {
        // Sharing options are requested for the current ISO language reported by the localization
        // service.
        return mVehicleApiService.getSharingOptions(vehicle.id, mLocalizationService.getCurrentIsoLanguage());
    }

    @NonNull
    @Override
    public Observable<Vehicle> checkIfOnline(@NonNull VehicleDetailUiModel vehicle) {
        // The value checkOnline emits is not inspected: every emission triggers a fresh loadById
        // for the same id, and an error from the check ends the stream without loading.
        return mHitService.checkOnline(vehicle.id)
                .flatMap(isVehicleOnline -> mHitService.loadById(vehicle.id));
    }
}
