/*
 * Callbacks for the feedback outcome: success, or failure with the causing exception.
 */
package ch.welnezo.vehicledetailfeature.ui.listeners

interface OnVehicleFeedbackListener {
    fun onFeedbackSucceed()
    fun onFeedbackFailed(error: Exception)
}
