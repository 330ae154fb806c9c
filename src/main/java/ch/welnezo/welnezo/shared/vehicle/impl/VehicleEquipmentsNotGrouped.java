/*
 * Subclasses EquipmentsNotGrouped with no additions, so it acts as its parent.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.EquipmentsNotGrouped;

public class VehicleEquipmentsNotGrouped extends EquipmentsNotGrouped {
}
