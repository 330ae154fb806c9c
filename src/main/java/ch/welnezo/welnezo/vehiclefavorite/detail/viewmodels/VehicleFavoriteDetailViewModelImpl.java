/*
 * Backs a position-indexed detail screen over the user's favorite vehicles. It extends the shared
 * vehicle-detail view model and supplies alternatives, leasing, share options and online checks
 * for the shown vehicle. The constructor takes a snapshot of the ids that the favorite service
 * reports as online, in the service's order. Those ids then define the count and the positions.
 * Detail models go through a 25-entry LruCache that get, fetchFullDetail and favorite-success
 * events all write to, so a page visited again is served without a new fetch. onAttach must run
 * before synchronization updates can reach the view.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels;

import android.util.LruCache;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class VehicleFavoriteDetailViewModelImpl extends VehicleDetailRecyclerViewModelImpl implements VehicleFavoriteDetailViewModel, VehicleDetailRecyclerViewModelImpl.DetailAlternativeFunction, VehicleDetailRecyclerViewModelImpl.DetailLeasingFunction, VehicleDetailRecyclerViewModelImpl.DetailShareButtonsFunction, VehicleDetailRecyclerViewModelImpl.DetailCheckOnlineFunction {

    /**
     * Capacity of the detail cache. LruCache with default sizing counts each entry as one, so at
     * most 25 models are held before the least recently used one is evicted.
     */
    private static final int CACHED_OBJECTS_AMOUNT = 25;

    private final IVehicleFavoriteService favoriteService;
    private final IVehicleAlternativeService vehicleAlternativeService;
    private final ILeasingService leasingService;
    private final IVehicleApiService vehicleApiService;
    private final ITrackingService trackingService;
    private final ILocalizationService localizationService;
    private final VehicleDetailTransformer transformer;

    // Note: ordered ids
    private final List<Integer> objectIds;
    /**
     * Keyed by vehicle id, not by position. get, fetchFullDetail and the favorite-success
     * subscription all write here, so whichever wrote last for an id is what get returns.
     */
    private final LruCache<Integer, VehicleDetailUiModel> cachedObjects = new LruCache<>(CACHED_OBJECTS_AMOUNT);

    public VehicleFavoriteDetailViewModelImpl(final IVehicleFavoriteService favoriteService,
                                              final IVehicleAlternativeService vehicleAlternativeService,
                                              final IViewedVehicleService viewedVehicleService,
                                              final ILocalizationService localizationService,
                                              final VehicleDetailTrackingService trackingService,
                                              final ILeasingService leasingService,
                                              final AppRatingUseCase appRatingUseCase,
                                              final IVehicleApiService vehicleApiService,
                                              final IUserService userService,
                                              final FeedbackSurveyConfig feedbackSurveyConfig,
                                              final FeedbackSurveyTracking feedbackSurveyTracking,
                                              final DealerRatingService dealerRatingService,
                                              final VehicleDetailTransformer transformer) {
        // favoriteService goes to the superclass as well as to this class's field, so both work
        // with the same service instance.
        super(favoriteService, viewedVehicleService, appRatingUseCase, trackingService, vehicleApiService, userService, dealerRatingService, localizationService, transformer, feedbackSurveyConfig, feedbackSurveyTracking);
        this.transformer = transformer;
        this.vehicleAlternativeService = vehicleAlternativeService;
        this.favoriteService = favoriteService;
        this.localizationService = localizationService;
        this.leasingService = leasingService;
        this.trackingService = trackingService;
        this.vehicleApiService = vehicleApiService;

        // getCount gives the total number of favorites, which is only an upper bound here because
        // ids that are not online are skipped below.
        objectIds = new ArrayList<>(this.favoriteService.getCount());
        // Only ids reported online at construction time are kept. objectIds is filled nowhere
        // else, so the count and the positions stay fixed for the lifetime of this instance.
        for (final int id : this.favoriteService.getIds()) {
            if (this.favoriteService.isOnline(id)) {
                this.objectIds.add(id);
            }
        }

        // Every vehicle emitted on favorite success is transformed and cached under its id, so a
        // later get for that id returns it without calling the service.
        addSubscription(this.favoriteService.onFavoriteSuccess(), new OnNextSubscriber<>(vehicle -> cachedObjects.put(vehicle.id, transformer.transform(vehicle))));
    }

    @Override
    public void onAttach() {
        // Only status value 2 passes the filter and triggers notifyDataChanged; every other status
        // is dropped. Each call to onAttach registers a new subscription through addSubscription.
        addSubscription(favoriteService.onSynchronization()
                .filter(status -> status == 2)
                .subscribe(new OnNextSubscriber<>(status -> notifyDataChanged())));
    }

    @Override
    public void onDetach() {
        // The superclass detach runs first, and only then is the alternative service told to
        // release its memory.
        super.onDetach();
        vehicleAlternativeService.releaseMemory();
    }

    @Override
    public int getCount() {
        // Counts the online favorites captured in the constructor: for example, 7 favorites of
        // which 5 were online gives 5.
        return objectIds.size();
    }

    /**
     * First get vehicle from cached objects. If vehicle is not present in cached objects,
     * we fetch vehicle from favorite service. Vehicle is also stored to LruCache for later use in
     * cached objects.
     */
    @Override
    @NonNull
    public Observable<VehicleDetailUiModel> get(final int position) {
        // position indexes objectIds, so a position outside 0 to getCount()-1 makes ArrayList.get
        // throw IndexOutOfBoundsException.
        final int vehicleId = objectIds.get(position);
        final VehicleDetailUiModel detail = cachedObjects.get(objectIds.get(position));

        // A cache hit is returned at once through Observable.just, and LruCache.get also marks
        // that entry as most recently used.
        if (detail != null) {
            return Observable.just(detail);
        }

        // On a miss the vehicle is fetched, transformed and cached under the transformed model's
        // id before it reaches the subscriber.
        return favoriteService.getVehicle(vehicleId)
                .map(transformer::transform)
                .doOnNext(vehicleDetail -> cachedObjects.put(vehicleDetail.id, vehicleDetail));
    }

    @NonNull
    @Override
    public Observable<VehicleDetailUiModel> fetchFullDetail(@NonNull final VehicleDetailUiModel vehicle) {
        // Caching the full detail replaces any lighter model stored for the same id, so a later
        // get returns the full one.
        return super.fetchFullDetail(vehicle).doOnNext(vehicleDetail -> cachedObjects.put(vehicleDetail.id, vehicleDetail));
    }

    /**
     * Shows the 1-based position against the total. For example, cursor 2 with 5 online favorites
     * formats 3 and 5 with S24Formatter and joins them as "3 / 5".
     */
    @Override
    @NonNull
    public String getActionBarTitle(final int cursor) {
        // Use formatter
        return String.format("%s / %s", S24Formatter.format(cursor + 1), S24Formatter.format(getCount()));
    }

    @Override
    public void onContactFormScreenShotTaken(final String filePath) {
        // The file path is ignored; only the contact screen id is tracked.
        trackingService.trackScreenshotTaken(R.string.screen_detail_contact);
    }

    @Override
    public void onScreenshotTaken(final String filePath) {
        // Tracked under the same favorites-detail string resource that getEnglishScreenId returns.
        // The path is unused.
        trackingService.trackScreenshotTaken(R.string.screen_favorites_detail);
    }

    /*
        BEGIN of DetailAlternativeFunction interface implementation
     */
    @Override
    @NonNull
    public Observable<List<AlternativeVehicle>> getAlternatives(final VehicleDetailUiModel vehicle) {
        // The second argument is built by StringUtil.update from a null base, setting key vehid to
        // the id as text. For example, id 42 gives "42".
        return vehicleAlternativeService.getAlternatives(vehicle.id, StringUtil.update(null, "vehid", String.valueOf(vehicle.id)));
    }

    /*
        END of DetailAlternativeFunction interface implementation
     */

    /*
        BEGIN of DetailLeasingFunction interface implementation
     */
    @Override
    @NonNull
    public Observable<Leasing> getLeasing(final VehicleDetailUiModel vehicle) {
        // Leasing is looked up by vehicle id alone.
        return leasingService.getLeasing(vehicle.id);
    }

    /*
        END of DetailLeasingFunction interface implementation
     */

    /*
        BEGIN of DetailShareButtonsFunction interface implementation
     */
    @Override
    @NonNull
    public Observable<Map<String, SharingOption>> getShareButtonFunctions(final VehicleDetailUiModel vehicle) {
        // Share options come back keyed by string and are requested in the current ISO language
        // from the localization service.
        return vehicleApiService.getSharingOptions(vehicle.id, localizationService.getCurrentIsoLanguage());
    }

    /*
        END of DetailShareButtonsFunction interface implementation
     */

    /*
        BEGIN of DetailCheckOnlineFunction interface implementation
     */
    @Override
    @NonNull
    public Observable<Vehicle> checkIfOnline(final VehicleDetailUiModel vehicle) {
        // Delegates the check to the favorite service. objectIds is not changed by the result.
        return favoriteService.checkOnlineStatus(vehicle.id);
    }

    /*
        END of DetailCheckOnlineFunction interface implementation
     */

    @Override
    public int getEnglishScreenId() {
        return R.string.screen_favorites_detail;
    }
}
