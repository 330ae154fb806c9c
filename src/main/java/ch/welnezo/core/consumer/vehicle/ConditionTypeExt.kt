/*
 * Checks whether a raw condition type id matches the new-vehicle condition.
 */
package ch.welnezo.core.consumer.vehicle

import ch.welnezo.core.entities.vehicle.ConditionType

fun isNewVehicle(conditionTypeId: Int): Boolean = conditionTypeId == ConditionType.NewVehicle.id
