/*
 * Flat record of one feedback submission in which every field is a string, covering the date,
 * language, feeling and app and device details.
 */
package ch.welnezo.vehicledetailfeature.data.models

data class VehicleFeedbackResponse(
    val date: String,
    val language: String,
    val feeling: String,
    val content: String,
    val type: String,
    val vehyType: String,
    val appVersion: String,
    val device: String,
    val osVersion: String
)
