package ch.welnezo.core.consumer.vehicle

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.entities.vehicle.FuelType

/**
 * The vehicle's fuel type; an id with no matching FuelType gives Unknown.
 */
val Vehicle.fuelType: FuelType
    get() = getFuelType()
