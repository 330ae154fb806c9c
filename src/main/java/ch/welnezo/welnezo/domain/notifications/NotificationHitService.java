package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.util.List;

import rx.Observable;

/**
 * A service which is responsible for notification hits (vehicles with matching vehicle search from the user).
 * It provides functionality to synchronize the hits with the backend and to retrieve details of hits.
 */
public interface NotificationHitService {

    /**
     * Everything except sync, loadById and checkOnline reads or writes only the local store.
     */
    int getCount();

    List<VehicleHit> getVehicleHits();

    List<Integer> getUnwatchedIds();

    void clearUnwatchedIds();

    void releaseMemory();

    /**
     * Requests hits changed since the stored last-modified date and merges them into the local
     * store as each response arrives.
     */
    Observable<VehicleResponse> sync();

    Observable<Vehicle> loadById(int vehicleId);

    Observable<List<VehicleHit>> onDataChanged();

    /**
     * Uses RxJava 2, unlike the RxJava 1 observables elsewhere in this interface.
     */
    io.reactivex.Observable<List<Integer>> onUnwatchedIds();

    Observable<Boolean> checkOnline(int id);

    int removeOfflineHits();

    void remove(int id);
}
