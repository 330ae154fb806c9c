/*
 * Callback receiving the VehicleLink whose link was clicked.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

import ch.welnezo.vehicledetailfeature.data.models.VehicleLink

interface OnVehicleLinkClickListener {
    fun onVehicleLinkClicked(vehicleLink: VehicleLink)
}
