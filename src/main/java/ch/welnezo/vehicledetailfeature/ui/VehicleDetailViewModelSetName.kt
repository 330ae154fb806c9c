/*
 * Publishes the vehicle's full type name and its section list, cast to VehicleDetailItem elements.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

internal fun VehicleDetailViewModel.setNameAndVehicleData(vehicle: Vehicle, sectionData: ArrayList<*>) {
    _name.value = vehicle.typeNameFull
    _vehicleData.value = sectionData as ArrayList<VehicleDetailItem>
}
