/*
 * Contract for getting a vehicle's alternative vehicles, with hooks to release held memory and to
 * clear stored data.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

import rx.Observable;

public interface IVehicleAlternativeService {

  Observable<List<AlternativeVehicle>> getAlternatives(int vehicleId, String filter);

  void releaseMemory();

  void clear();
}
