/*
 * Models one leasing offer read from JSON: price, deposit with its min and max, contract length
 * and mileage with their LeasingOption choices, interest rates and computed amounts.
 * @SerializedName fixes each JSON key, so renaming a property keeps its key.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

data class LeasingInformation(
    @SerializedName("typeId") val type: LeasingType,
    @SerializedName("price") val price: Double,
    @SerializedName("deposit") val deposit: Double,
    @SerializedName("depositMin") val depositMin: Double,
    @SerializedName("depositMax") val depositMax: Double,
    @SerializedName("contractLength") val contractLength: Int,
    @SerializedName("contractLengthOptions") val contractLengthOptions: List<LeasingOption>,
    @SerializedName("mileage") val mileage: Int,
    @SerializedName("mileageOptions") val mileageOptions: List<LeasingOption>,
    @SerializedName("nominalInterestRate") val nominalInterestRate: Float,
    @SerializedName("effectiveInterestRate") val effectiveInterestRate: Float,
    @SerializedName("residualValue") val residualValue: Double,
    @SerializedName("totalLeasingAmount") val totalLeasingAmount: Double,
    @SerializedName("monthlyPayment") val monthlyPayment: Double,
    @SerializedName("leasingCalculatorName") val leasingCalculatorName: String?,
    @SerializedName("disclaimer") val disclaimer: String,
    @SerializedName("trackingUrl") val trackingUrl: String
)
