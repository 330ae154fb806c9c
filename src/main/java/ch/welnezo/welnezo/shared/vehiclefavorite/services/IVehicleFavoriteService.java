package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.Flowable;

import java.util.List;

import rx.Observable;

/**
 * Handles Favorites and is responsible for synchronizing changes with remote store (API/DB).
 *
 * Favorite information is fetched from Retrofit, stored in DataStore and published via subscription interface.
 */
public interface IVehicleFavoriteService {


    /**
     * status of last synchronization in #syncWithAccount()
     */
    int STATUS_UNKNOWN = 0;
    /**
     * These values report sync state through onSynchronization(). STATUS_LOGOUT is the only
     * negative one.
     */
    int STATUS_SYNCING = 1;
    int STATUS_SYNCED = 2;
    int STATUS_NOT_MODIFIED = 3;
    int STATUS_LOGOUT = -1;
    int STATUS_FAILURE = 5;

    /**
     * Runs the sync that the STATUS_* values describe.
     */
    void syncWithAccount();

    void syncAnonymousAccount();

    boolean isFavorite(int vehicleId);

    boolean isOnline(int id);

    /**
     * Asks the API whether the vehicle is still online, then emits the vehicle as the API has it
     * now; the stored favorite is updated with it.
     */
    Observable<Vehicle> checkOnlineStatus(int vehicleId);

    /**
     * get favorite vehicle from local store
     */
    Observable<Vehicle> getVehicle(int vehicleId);

    /**
     * Reads the in-memory cache directly without subscribing. The result may be null after
     * releaseMemory().
     */
    Vehicle getFromMemoryCache(int vehicleId);

    Observable<Boolean> add(Vehicle vehicle);

    Observable<Boolean> remove(Vehicle vehicle);

    /**
     * removes all vehicles locally, after successful removal on server
     */
    Observable<Boolean> removeAll();

    void sort(String sortBy);

    void toggleFavorite(Vehicle vehicle);

    List<Integer> getIds();

    int getCount();

    boolean isSyncing();

    String getSortBy();

    void releaseMemory();

    /**
     * Favorite changes come out as an rx2 Flowable, while success, failure and sync events use rx1
     * Observables.
     */
    Flowable<Vehicle> onFavoriteChanged();

    Observable<Vehicle> onFavoriteSuccess();

    Observable<Vehicle> onFavoriteFail();

    Observable<Integer> onSynchronization();


}
