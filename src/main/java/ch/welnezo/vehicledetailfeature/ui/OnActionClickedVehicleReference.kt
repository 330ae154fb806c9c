/*
 * Exposes one VehicleDetailViewModel's vehicle property as a mutable reference bound to that
 * model, so reads and writes go straight to it.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the view model's vehicle property.
internal class OnActionClickedVehicleReference(model: VehicleDetailViewModel) : MutablePropertyReference0Impl(
    model, VehicleDetailViewModel::class.java, "vehicle", "getVehicle()Lch/welnezo/welnezo/shared/vehicle/models/Vehicle;", 0
) {
    override fun get(): Any? {
        return (receiver as VehicleDetailViewModel).vehicle
    }

    /**
     * A non-Vehicle value, null included, fails at the cast.
     */
    override fun set(value: Any?) {
        (receiver as VehicleDetailViewModel).vehicle = value as Vehicle
    }
}
