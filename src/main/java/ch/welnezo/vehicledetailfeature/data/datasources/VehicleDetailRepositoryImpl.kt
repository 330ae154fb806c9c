/*
 * Implements the repository by pure delegation: the four reads and logo tracking go unchanged to
 * the API service, and feedback goes to the Firestore controller. Nothing is cached, mapped or
 * retried here, so every Resource success or error comes straight from the service.
 */
package ch.welnezo.vehicledetailfeature.data.datasources

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.welnezo.shared.vehiclefavorite.models.Financial
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService
import ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore.FirestoreController
import ch.welnezo.vehicledetailfeature.data.models.DealerRatingItem
import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener
import ch.welnezo.vehicledetailfeature.utils.Resource

class VehicleDetailRepositoryImpl(
    private val remoteDataSource: VehicleDetailApiService,
    private val firebaseController: FirestoreController
) : VehicleDetailRepository {

    override suspend fun getVehicle(id: Int): Resource<Vehicle> {
        return remoteDataSource.getVehicle(id)
    }

    override suspend fun getSimilarVehicles(id: Int): Resource<List<AlternativeVehicle>> {
        return remoteDataSource.getSimilarVehicles(id)
    }

    override suspend fun getFinancial(vehicleId: Int): Resource<Financial> {
        return remoteDataSource.getFinancial(vehicleId)
    }

    /**
     * take is forwarded untouched, and the service adds its own fixed paging argument.
     */
    override suspend fun getDealerRatings(accountId: Int, take: Int): Resource<List<DealerRatingItem>> {
        return remoteDataSource.getDealerRatings(accountId, take)
    }

    /**
     * This is not suspend, so the service call runs synchronously on the caller's thread unless
     * the service dispatches it elsewhere.
     */
    override fun trackQualiLogo(url: String) {
        remoteDataSource.trackQualiLogo(url)
    }

    /**
     * The listener is passed on as is; this method neither waits for the save nor reports anything
     * itself.
     */
    override fun sendVehicleFeedback(
        feedback: VehicleFeedbackResponse,
        onVehicleFeedbackListener: OnVehicleFeedbackListener
    ) {
        firebaseController.saveVehicleDetailFeedback(feedback, onVehicleFeedbackListener)
    }
}
