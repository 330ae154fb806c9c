/*
 * Remote calls for notification hits: an incremental fetch by token and last-modified date, an
 * online check, and a single-vehicle lookup.
 */
package ch.welnezo.welnezo.domain.notifications;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import java.util.Date;

import rx.Observable;

public interface NotificationHitRemoteDataSource {

    Observable<VehicleResponse> getVehicles(String token, Date lastModified);

    Observable<Boolean> isOnline(int id);

    Observable<Vehicle> getVehicleById(int vehicleId);
}
