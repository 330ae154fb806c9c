package ch.welnezo.welnezo.domain.topvehicles;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Source of top vehicles per screen type. getTopVehicles streams the local lists, fetchTopVehicle
 * reloads them, and clearLocal empties them.
 */
public interface TopVehicleRepository {

    /**
     * Returns the list of TopVehicles for the given screen types.
     *
     * @param slotType - the slot type
     * @return the flowable of top vehicle lists
     */
    Flowable<List<TopVehicle>> getTopVehicles(ScreenType... slotType);

    /**
     * Fetches top vehicles for the given screen type and emits them.
     *
     * @param screenType  the slot type
     * @param cipCriteria the topVehicle resource, filled with cip filters
     * @return the list of fetched top vehicles
     */
    Maybe<List<TopVehicle>> fetchTopVehicle(ScreenType screenType, String cipCriteria);

    /**
     * Fetches the vehicle for the given top vehicle
     *
     * @param vehicleId - the id of the vehicle
     * @return the single of vehicle
     */
    Single<Vehicle> getVehicle(int vehicleId);

    /**
     * Clears the current list for the given ScreenTypes.
     * @param screenTypes the screen types to clear
     */
    Completable clearLocal(ScreenType... screenTypes);
}
