/*
 * Contract for loading a vehicle's alternative vehicles from the remote API with a filter, as an
 * Observable list.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

import rx.Observable;

public interface IVehicleAlternativeApiService {

  Observable<List<AlternativeVehicle>> getAlternatives(int vehicleId, String filter);
}
