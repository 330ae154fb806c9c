/*
 * Subclasses Equipment with no added members; all behaviour is inherited.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.Equipment;

public class VehicleEquipment extends Equipment {
}
