/*
 * Gson maps each constant to its SerializedName string, and id holds the same number as an Int.
 */
package ch.welnezo.feature.leasing.data.models

import com.google.gson.annotations.SerializedName

enum class LeasingType(val id: Int) {
    @SerializedName("1")
    TYPE_1(1),

    @SerializedName("2")
    TYPE_2(2),

    @SerializedName("3")
    TYPE_3(3),
}
