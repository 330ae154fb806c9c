/*
 * Holds a feedback emoji's id and icon, plus a mutable selection flag that defaults to false.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class FeedbackEmoji(val id: Int, val icon: Int, var selected: Boolean = false)
