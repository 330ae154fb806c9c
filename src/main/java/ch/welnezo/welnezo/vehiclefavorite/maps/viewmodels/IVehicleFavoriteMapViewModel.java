/*
 * Contract between the favourites map screen and its view model: an action bar title, a one-shot
 * list of located vehicles, and a conversion of each vehicle into what the info panel shows.
 */
package ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels;

import java.util.List;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehiclefavorite.maps.uimodels.VehicleInfoUiModel;

import rx.Observable;

/**
 * The favourites on a map: one marker per seller location, with the vehicles of a marker shown
 * below the map.
 */
public interface IVehicleFavoriteMapViewModel extends IBaseViewModel {

    String getActionBarTitle();

    /**
     * The favourite vehicles that have a location, loaded once per call.
     */
    Observable<List<Vehicle>> getVehicles();

    /**
     * Wraps one vehicle, with the localization it needs for its display texts.
     */
    VehicleInfoUiModel transform(Vehicle vehicle);
}
