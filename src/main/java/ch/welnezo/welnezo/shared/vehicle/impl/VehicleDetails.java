/*
 * Subclasses Vehicle with no added members, so it behaves exactly as Vehicle.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public class VehicleDetails extends Vehicle {

}
