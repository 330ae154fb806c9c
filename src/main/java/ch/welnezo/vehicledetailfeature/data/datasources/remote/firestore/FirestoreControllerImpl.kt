/*
 * Stores vehicle-detail feedback in Firestore under the path feedback/vehicle_detail/list, and
 * each call adds a new document with a generated id. The Firestore client is set up lazily on the
 * first save, with local persistence turned off. Each save reports its result to the caller's
 * listener as either success or failure with the exception.
 */
package ch.welnezo.vehicledetailfeature.data.datasources.remote.firestore

import ch.welnezo.vehicledetailfeature.data.models.VehicleFeedbackResponse
import ch.welnezo.vehicledetailfeature.ui.listeners.OnVehicleFeedbackListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings

class FirestoreControllerImpl : FirestoreController {

    companion object {
        private const val COLLECTION_PATH_FEEDBACK = "feedback"
        private const val DOCUMENT_VEHICLE_DETAIL = "vehicle_detail"
        private const val COLLECTION_PATH_LIST = "list"
    }

    /**
     * The settings are applied inside the lazy block so they are set before this instance sends
     * any request, because Firestore settings must be set before first use.
     */
    private val db: FirebaseFirestore by lazy {
        val settings = FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(false)
                .build()

        val firestore = FirebaseFirestore.getInstance()
        firestore.firestoreSettings = settings
        firestore
    }

    override fun saveVehicleDetailFeedback(feedback: VehicleFeedbackResponse, onVehicleFeedbackListener: OnVehicleFeedbackListener) {
        db.collection(COLLECTION_PATH_FEEDBACK)
                .document(DOCUMENT_VEHICLE_DETAIL)
                .collection(COLLECTION_PATH_LIST)
                .add(feedback)
                .addOnSuccessListener {
                    onVehicleFeedbackListener.onFeedbackSucceed()
                }.addOnFailureListener { exception ->
                    onVehicleFeedbackListener.onFeedbackFailed(exception)
                }
    }
}
