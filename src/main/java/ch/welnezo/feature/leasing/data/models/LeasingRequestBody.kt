/*
 * Holds a leasing booking that Gson writes as the JSON body of the booking POST, with each field
 * under its SerializedName key.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

data class LeasingRequestBody(
    @SerializedName("vehicleId")
    val vehicleId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("isTradeIn")
    val isTradeIn: Boolean,
    @SerializedName("contractLength")
    val contractLength: Int,
    @SerializedName("mileage")
    val mileage: Int,
    @SerializedName("deposit")
    val deposit: Int,
)
