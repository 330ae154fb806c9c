/*
 * Defines the remote source behind the repository, mirroring its four suspend reads and logo
 * tracking. Feedback is absent because the repository sends it to Firestore instead.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import ch.welnezo.vehicledetailfeature.data.models.DealerRatingItem
import ch.welnezo.vehicledetailfeature.utils.Resource

interface VehicleDetailApiService {

    suspend fun getVehicle(id: Int): Resource<Vehicle>

    suspend fun getSimilarVehicles(id: Int): Resource<List<AlternativeVehicle>>

    suspend fun getFinancial(vehicleId: Int): Resource<Financial>

    suspend fun getDealerRatings(accountId: Int, take: Int): Resource<List<DealerRatingItem>>

    /**
     * This is non-suspend and returns Unit, so callers get no result or error back from it.
     */
    fun trackQualiLogo(url: String)
}
