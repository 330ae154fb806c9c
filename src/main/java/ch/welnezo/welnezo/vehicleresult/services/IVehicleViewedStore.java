/*
 * Records which vehicle ids were viewed, answers membership checks and loads the saved id list.
 */
package ch.welnezo.welnezo.vehicleresult.services;

import java.util.List;

import rx.Observable;

public interface IVehicleViewedStore {
    boolean store(int vehicleId);
    boolean contains(int vehicleId);
    Observable<List<Integer>> load();
}
