/*
 * Declares the data contract for the vehicle detail screen. It has four suspend reads, each
 * returning a Resource for a vehicle, its similar vehicles, its financing or an account's dealer
 * ratings, plus two calls that return nothing.
 */
package ch.welnezo.vehicledetailfeature.data.datasources

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import ch.welnezo.vehicledetailfeature.data.models.DealerRatingItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener
import ch.welnezo.vehicledetailfeature.utils.Resource

interface VehicleDetailRepository {

    suspend fun getVehicle(id: Int): Resource<Vehicle>

    suspend fun getSimilarVehicles(id: Int): Resource<List<AlternativeVehicle>>

    suspend fun getFinancial(vehicleId: Int): Resource<Financial>

    suspend fun getDealerRatings(accountId: Int, take: Int): Resource<List<DealerRatingItem>>

    fun trackQualiLogo(url: String)

    /**
     * This is not suspend and returns Unit, so the outcome can reach the caller only through the
     * listener.
     */
    fun sendVehicleFeedback(feedback: VehicleFeedbackResponse, onVehicleFeedbackListener: OnVehicleFeedbackListener)
}
