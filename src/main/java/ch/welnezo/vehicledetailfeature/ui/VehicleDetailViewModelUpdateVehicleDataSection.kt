/*
 * Also replaces the whole published section list with the given list; it does not merge a single
 * section.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.vehicledetailfeature.data.models.VehicleDetailItem

internal fun VehicleDetailViewModel.updateVehicleDataSection(sectionData: ArrayList<*>) {
    _vehicleData.value = sectionData as ArrayList<VehicleDetailItem>
}
