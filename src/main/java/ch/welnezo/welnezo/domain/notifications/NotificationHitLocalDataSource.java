/*
 * Local store contract for notification hits. NotificationHitServiceImpl reads and writes through
 * it: the hit list and count, single vehicles, the unwatched and offline id lists, and the
 * last-modified and dateNewRelevant values that sync() uses as cut-offs.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.welnezo.domain.notifications.model.VehicleHit;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.Date;
import java.util.List;

import rx.Observable;

public interface NotificationHitLocalDataSource {

    int getCount();

    List<VehicleHit> getVehicleHits();

    Observable<Vehicle> load(int vehicleId);

    void store(List<Vehicle> vehicles);

    void update(Vehicle hit);

    Date getDateNewRelevant();

    void storeDateNewRelevant(Date date);

    void clear();

    Observable<List<Integer>> loadUnwatchedIds();

    void storeUnwatchedIds(List<Integer> ids);

    Observable<List<Integer>> loadOfflineHits();

    void storeOfflineHits(List<Integer> ids);

    /**
     * NotificationHitServiceImpl.remove only publishes a new hit list when this returns true.
     */
    boolean remove(int id);

    boolean remove(List<Integer> ids);

    Date getLastModified();

    void storeLastModified(Date lastModified);

    void releaseMemory();

    void removeAt(int at);
}
