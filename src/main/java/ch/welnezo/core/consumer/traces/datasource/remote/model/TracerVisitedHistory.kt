/*
 * Gson model of a response whose "records" array lists visited vehicles.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class TracerVisitedHistory(@SerializedName("records") val vehicleList: List<TracerVisitedVehicle>)
