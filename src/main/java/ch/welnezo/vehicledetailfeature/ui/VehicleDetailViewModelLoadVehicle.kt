/*
 * Fetches a vehicle by id from the repository and acts on the result status. A success with
 * non-null data builds the detail page content and then marks the vehicle as visited. An error
 * shows its exception, if there is one, on the main dispatcher.
 */
package ch.welnezo.vehicledetailfeature.ui

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VehicleDetailViewModel.loadVehicle(id: Int, isAlternative: Boolean, isConnected: Boolean) {
    val resourceVehicle = repository.getVehicle(id)

    // Any other status, and a success whose data is null, leaves the state unchanged.
    if (resourceVehicle.status == Resource.Status.SUCCESS) {
        val mVehicle: Vehicle? = resourceVehicle.data
        if (mVehicle != null) {
            manageDetailPageContent(mVehicle, isAlternative, isConnected)
            markVehicleAsVisited(mVehicle.id, mVehicle)
        }
    } else if (resourceVehicle.status == Resource.Status.ERROR) {
        // Only the error display is switched to the main dispatcher. The success branch runs on
        // whatever dispatcher the caller is using.
        withContext(Dispatchers.Main) {
            resourceVehicle.exception?.let {
                showApiError(it)
            }
        }
    }
}
