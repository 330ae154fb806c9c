/*
 * Detail view model for one alternative of a parent vehicle, selected through initWith's parent
 * id, position and query string.
 */
package ch.welnezo.welnezo.vehiclealternative

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel

interface VehicleAlternativeViewModel : VehicleDetailRecyclerViewModel {
    val parentVehicleId : Int
    fun initWith(parentVehicleId : Int, position : Int, queryString : String)
}
