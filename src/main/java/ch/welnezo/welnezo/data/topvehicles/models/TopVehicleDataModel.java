/*
 * Extends the shared vehicle model with its placement in a top-vehicle list: position, slot,
 * promotion type and slot logo.
 */
package ch.welnezo.welnezo.data.topvehicles.models;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public class TopVehicleDataModel extends Vehicle {
    public int       index;
    public int       slotId;
    public int       promotionType;
    public String    slotLogo;
}
