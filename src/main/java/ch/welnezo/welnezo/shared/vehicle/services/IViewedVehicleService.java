/*
 * Marks vehicle ids as viewed, tells whether one is, and streams marked ids.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import rx.Observable;

public interface IViewedVehicleService {
    void setVehicleViewed(int vehicleId);

    boolean isViewed(int vehicleId);

    Observable<Integer> onVehicleViewed();
}
