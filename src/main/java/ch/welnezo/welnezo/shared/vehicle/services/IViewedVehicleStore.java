/*
 * Keeps viewed vehicle ids: adds one, loads them all, checks one.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import java.util.List;

import rx.Observable;

public interface IViewedVehicleStore {
    boolean store(int vehicleId);

    Observable<List<Integer>> load();

    boolean contains(int vehicleId);
}
