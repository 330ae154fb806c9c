/*
 * Subclasses EquipmentItem without new members, inheriting every field and method.
 */
package ch.welnezo.welnezo.shared.vehicle.impl;

import ch.welnezo.welnezo.shared.vehicle.models.EquipmentItem;

public class VehicleEquipmentItem extends EquipmentItem {
}
