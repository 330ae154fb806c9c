/*
 * Contract for getting the leasing data of a vehicle by its ID as an Observable.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;

import rx.Observable;

public interface ILeasingService {

	Observable<Leasing> getLeasing(int vehicleId);
}
