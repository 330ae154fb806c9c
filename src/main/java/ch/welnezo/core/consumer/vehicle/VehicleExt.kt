/*
 * Adds condition, fuel type and quality logo queries to the shared vehicle model by comparing its
 * stored ids against the entity enums.
 */
package ch.welnezo.core.consumer.vehicle

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.ConditionType
import ch.welnezo.core.entities.vehicle.FuelType

fun Vehicle.isNewVehicleDailyRegistration() = conditionTypeId == ConditionType.PreRegistrationVehicle.id

fun Vehicle.isNewVehicle() = conditionTypeId == ConditionType.NewVehicle.id

/**
 * Falls back to FuelType.Unknown when no enum entry's id matches fuelTypeId.
 */
fun Vehicle.getFuelType(): FuelType {
    FuelType.values().find { fuelTypeId == it.id }?.let { return it }
    return FuelType.Unknown
}

/**
 * A null or blank image URL counts as having no logo.
 */
fun Vehicle.QualiLogo.hasQualiLogo(): Boolean = imageUrl?.isNotBlank() ?: false
