/*
 * Contract for storing lists of alternative vehicles per vehicle ID and loading them back as an
 * Observable. It also offers memory release and clearing.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

import rx.Observable;

public interface IVehicleAlternativeStore {

  void store(int vehicleId, List<AlternativeVehicle> alternativeVehicles);

  Observable<List<AlternativeVehicle>> load(int alternativeVehicleId);

  void releaseMemory();

  public void clear();

}
