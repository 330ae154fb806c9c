package ch.welnezo.welnezo.domain.topvehicles;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Provides functions to interact with a top vehicle api.
 */
public interface TopVehicleService {

    /**
     * Returns the list of TopVehicles for the given screen types.
     *
     * @param screenType - the screen types
     * @return the flowable of vehicle lists
     */
    Flowable<List<TopVehicle>> getTopVehicle(ScreenType... screenType);

    /**
     * Fetches top vehicles for the given screen type and returns them
     *
     * @param screenType    the screen type
     * @param cipCriteria   the topVehicle resource, filled with cip filters
     * @return maybe of vehicles
     */
    Maybe<List<TopVehicle>> fetchTopVehicle(ScreenType screenType, String cipCriteria);

    /**
     * Fetches the vehicle for the given top vehicle id
     *
     * @param topVehicleId - the id of the vehicle
     * @return the single of vehicle
     */
    Single<Vehicle> getTopVehicle(int topVehicleId);

    /**
     * Clears the local lists for the given screen types. It does not cancel fetches already
     * running.
     */
    Completable release(ScreenType... screenTypes);
}
