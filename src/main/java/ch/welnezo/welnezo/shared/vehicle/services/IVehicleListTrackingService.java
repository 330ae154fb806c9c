/*
 * Adds to ITrackingService the events a user triggers on vehicles in a list, each given the
 * affected Vehicle except the insurance click.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface IVehicleListTrackingService extends ITrackingService {
    void eventAddFavorite(Vehicle vehicle);

    void eventRemoveFavorite(Vehicle vehicle);

    void eventTryAddFavorite(Vehicle vehicle);

    void eventOpenDetail(Vehicle vehicle);

    void eventSwipeImageWithinCardView(Vehicle vehicle);

    void eventClickedInsurance();
}
