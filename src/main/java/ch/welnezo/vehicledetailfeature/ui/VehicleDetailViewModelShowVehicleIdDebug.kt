/*
 * Publishes an "ID: <id>" label, but only while the ID listener reports that IDs are shown.
 * Otherwise the previous label stays.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

internal fun VehicleDetailViewModel.showVehicleIdDebug(vehicle: Vehicle) {
    if (showIDListener.isIDShown()) {
        _displayVehicleIdDebug.value = "ID: ${vehicle.id}"
    }
}
