/*
 * Backs the favourites map. On each getVehicles call it reads the stored favourite ids, loads the
 * vehicles one after another through the favourite service, and emits one list of those that have
 * a position. Screen and screenshot events are tracked under the map screen name. Texts come from
 * the localization service, which is also handed to the base class.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels;

import java.util.List;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;

import rx.Observable;

public class VehicleFavoriteMapViewModel extends BaseViewModel implements IVehicleFavoriteMapViewModel {

    private final IVehicleFavoriteService mFavoriteService;
    private final ITrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;

    public VehicleFavoriteMapViewModel(IVehicleFavoriteService favoriteService,
                                       ITrackingService trackingService,
                                       ILocalizationService localizationService) {
        super(localizationService);
        mFavoriteService = favoriteService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracked on every resume, so coming back to the screen counts as a new view.
        mTrackingService.trackScreen(R.string.screen_detail_map);
    }

    @Override
    public void onScreenshotTaken(String path) {
        // The path is not used; only the event is tracked, under the map screen.
        mTrackingService.trackScreenshotTaken(R.string.screen_detail_map);
    }

    @Override
    public String getActionBarTitle() {
        return mLocalizationService.localize("favorites.buttontitle.showonmap");
    }

    /**
     * The ids are read when this method is called, not when the result is subscribed. concatMap
     * keeps the id order. A vehicle at exactly 0/0 counts as having no location. toList emits
     * once, after the last load. For example, ids 3, 7 and 9 where 7 fails to load give the list
     * [3, 9]. No ids give an empty list.
     */
    @Override
    public Observable<List<Vehicle>> getVehicles() {
        // Vehicles that can no longer be loaded are left off the map.
        return Observable.from(mFavoriteService.getIds())
                .concatMap(id -> mFavoriteService.getVehicle(id)
                        .onErrorResumeNext(Observable.<Vehicle>empty()))
                .filter(vehicle -> vehicle != null && (vehicle.latitude != 0 || vehicle.longitude != 0))
                .toList();
    }

    @Override
    public VehicleInfoUiModel transform(Vehicle vehicle) {
        return new VehicleInfoUiModel(vehicle, mLocalizationService);
    }
}
