/*
 * Contract for caching leasing data per vehicle ID, where store saves an entry and load emits it.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;

import rx.Observable;

public interface ILeasingStore {

	void store(int vehicleId, Leasing leasing);
	Observable<Leasing> load(int vehicleId);
}
