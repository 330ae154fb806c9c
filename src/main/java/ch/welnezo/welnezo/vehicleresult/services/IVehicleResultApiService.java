/*
 * Declares the network call that fetches one page of vehicles for a query string, page size and
 * offset.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import ch.welnezo.welnezo.shared.vehicle.models.VehicleResponse;

import rx.Observable;

public interface IVehicleResultApiService {
    Observable<VehicleResponse> getVehicles(String qs, int size, int offset);
}
