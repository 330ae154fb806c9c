/*
 * Checks whether a fuel type string equals the text form of the electro fuel type id.
 */
package ch.welnezo.core.consumer.vehicle

import ch.welnezo.core.entities.vehicle.FuelType

fun isElectro(fuelType: String): Boolean = FuelType.Electro.id.toString() == fuelType
