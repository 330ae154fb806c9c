/*
 * Contract for loading one vehicle by id from the remote API, as an Observable.
 */
package ch.welnezo.welnezo.deeplink.detail.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public interface IVehicleDeepLinkDetailApiService {

    Observable<Vehicle> getVehicle(int vehicleId);
}
