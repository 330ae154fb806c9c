/*
 * One choice: an Int value paired with a text string.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

data class LeasingOption(
    @SerializedName("value") val value: Int,
    @SerializedName("text") val text: String
)
