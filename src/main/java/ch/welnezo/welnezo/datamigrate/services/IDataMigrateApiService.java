/*
 * Contract for loading a single vehicle by id as an observable.
 */
package ch.welnezo.welnezo.datamigrate.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public interface IDataMigrateApiService {
    Observable<Vehicle> getVehicle(final int vehicleId);
}
