/*
 * Gson model pairing a visited vehicle's id with the time it was added.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class TracerVisitedVehicle(@SerializedName("vehicleId") val vehicleId: Int,
								@SerializedName("addedAt") val createdDate: Date)
