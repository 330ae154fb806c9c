/*
 * Adds only a promotion type to the fields of Vehicle.
 */
package ch.welnezo.welnezo.vehiclealternative.models;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

/**
 * A vehicle offered as an alternative to another one; the promotion type tells promoted (1)
 * entries from the others.
 */
public class AlternativeVehicle extends Vehicle {
    /**
     * As a plain int, an unset value reads as 0.
     */
    public int promotionType;
}
