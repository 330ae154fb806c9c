/*
 * Feedback prompt made of a title, a hint, button text and FeedbackEmoji choices, shown as a
 * detail entry.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleFeedback(
    val title: String,
    val hint: String,
    val button: String,
    val emojiList: List<FeedbackEmoji>
) : VehicleDetailItem
