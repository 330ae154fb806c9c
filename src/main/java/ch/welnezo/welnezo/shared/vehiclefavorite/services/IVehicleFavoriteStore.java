/*
 * Contract for local favorite storage: single-entry writes that can fail with IOException, reads
 * by id as RxJava 1 observables, a memory layer that can be read and cleared on its own, bulk
 * replacement from a server response, and separate id lists for active favorites and for favorites
 * marked deleted but still kept.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavorite;
import ch.welnezo.welnezo.shared.vehiclefavorite.models.VehicleFavoriteResponse;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import rx.Observable;

public interface IVehicleFavoriteStore {

    void add(int vehicleId, VehicleFavorite favorite) throws IOException;

    void remove(int vehicleId) throws IOException;

    void update(Vehicle vehicle) throws IOException;

    Date getLastModified();

    void storeSortBy(String sortBy, List<Integer> vehicleIds);

    String getSortBy();

    Observable<VehicleFavorite> load(int vehicleId);

    Observable<VehicleFavorite> loadFromMemory(int vehicleId);

    /**
     * Get list of all not deleted VehicleFavorites
     */
    List<Integer> favoriteIds();

    /**
     * Get list of all deleted VehicleFavorites ids
     */
    List<Integer> inactiveIds();

    void clearMemoryCache();

    void removeVehicles();

    void storeFromResponse(String sortBy, VehicleFavoriteResponse response);

    void removeHardDeletedVehicles(List<Integer> vehicleIds);

    void clear();
}
