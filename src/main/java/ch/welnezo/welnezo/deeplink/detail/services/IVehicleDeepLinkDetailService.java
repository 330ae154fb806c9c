/*
 * Contract for loading one vehicle by id as an Observable, whether it comes from a cache or from
 * the API.
 */
package ch.welnezo.welnezo.deeplink.detail.services;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public interface IVehicleDeepLinkDetailService {

    Observable<Vehicle> getVehicle(int vehicleId);
}
