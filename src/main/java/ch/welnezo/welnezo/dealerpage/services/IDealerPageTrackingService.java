/*
 * Adds dealer page events to the vehicle list tracking contract: viewing a vehicle, viewing its
 * contact, and choosing a sort option by its value.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService;

public interface IDealerPageTrackingService extends IVehicleListTrackingService {
    void eventViewVehicle(int vehicleId);

    void eventViewContact(int vehicleId);

    void eventSorting(String sortOptionValue);
}
