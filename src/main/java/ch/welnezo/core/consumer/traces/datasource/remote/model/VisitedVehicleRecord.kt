/*
 * Gson model of one visited vehicle with its uuid, id, make, model and year.
 */
package ch.welnezo.core.consumer.traces.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys make, model and year are read into differently named properties.
 */
data class VisitedVehicleRecord(@SerializedName("uuid") val uuid: String,
                                @SerializedName("vehicleId")  val vehicleId: Int,
                                @SerializedName("make") val makeName: String,
                                @SerializedName("model") val modelName: String,
                                @SerializedName("year") val firstRegYear: String)
