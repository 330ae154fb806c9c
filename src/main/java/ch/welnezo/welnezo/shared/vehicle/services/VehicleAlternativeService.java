package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

import rx.Observable;

/**
 * Cache-first access to vehicle alternatives, backed by a store and the API.
 */
public class VehicleAlternativeService implements IVehicleAlternativeService {

  private final IVehicleAlternativeStore     mStore;
  private final IVehicleAlternativeApiService mApiService;

  public VehicleAlternativeService(IVehicleAlternativeApiService apiService, IVehicleAlternativeStore store) {
    mApiService = apiService;
    mStore = store;

    // Empties the store at construction, so each new service starts with no cached alternatives.
    mStore.clear();
  }

  /**
   * Returns the alternatives for the given vehicle. Stored values are used if present, otherwise
   * they are loaded from the API. The first non-null result is stored.
   *
   * @param vehicleId ID of vehicle for which we are loading alternatives
   * @param filter filter passed to the API
   * @return first non-null list of alternative vehicles
   */
  @Override
  public Observable<List<AlternativeVehicle>> getAlternatives(int vehicleId, String filter) {

    // we prefer to first return locally stored data and only if not available return the API
    // result.
    Observable<List<AlternativeVehicle>> vehicleObservable = Observable.concat(
        mStore.load(vehicleId),
        mApiService.getAlternatives(vehicleId, filter));

    // Only the first non-null list is emitted and then stored; a stored hit is written back as
    // well.
    return vehicleObservable
        .takeFirst(Util::nonNull)
        .doOnNext(list -> mStore.store(vehicleId, list));
  }

  /**
   * Passes the call on to the store.
   */
  @Override public void releaseMemory() {
    mStore.releaseMemory();
  }

  @Override public void clear() {
    mStore.clear();
  }
}
