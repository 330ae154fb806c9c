/*
 * Holds the reply to a booking POST as Gson reads it; every field is nullable and defaults to
 * null, so any missing key leaves it null.
 */
package ch.welnezo.feature.leasing.data.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class LeasingRequestResponse(
    @SerializedName("metaData")
    val metaData: MetaData? = null,
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String? = null,
)
