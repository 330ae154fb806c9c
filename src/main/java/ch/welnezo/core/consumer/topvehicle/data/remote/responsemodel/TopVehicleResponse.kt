/*
 * Gson body of the top-vehicle response; the data source keeps only its results list.
 */
package ch.welnezo.core.consumer.topvehicle.data.remote.responsemodel

import ch.welnezo.core.consumer.topvehicle.data.model.TopVehicleDataModel
import com.google.gson.annotations.SerializedName

data class TopVehicleResponse(
    @SerializedName("results")
    val results: List<TopVehicleDataModel>,
)
