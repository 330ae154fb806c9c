/*
 * Holds only the rate and amount fields of LeasingInformation, under the same JSON keys, without
 * the offer's price, deposit, options or texts.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

data class LeasingRecalculate(
    @SerializedName("nominalInterestRate") val nominalInterestRate: Float,
    @SerializedName("effectiveInterestRate") val effectiveInterestRate: Float,
    @SerializedName("residualValue") val residualValue: Double,
    @SerializedName("totalLeasingAmount") val totalLeasingAmount: Double,
    @SerializedName("monthlyPayment") val monthlyPayment: Double
)
