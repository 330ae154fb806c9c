/*
 * Declares how a vehicle-detail feedback record is stored remotely, with the outcome reported
 * later through a listener callback.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore

import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener

interface FirestoreController {
    fun saveVehicleDetailFeedback(feedback: VehicleFeedbackResponse, onVehicleFeedbackListener: OnVehicleFeedbackListener)
}
