/*
 * Same envelope as LeasingInformationResponse, but its result is a LeasingRecalculate; metaData,
 * href and normalizedQuery are optional, defaulting to null.
 */
package ch.welnezo.feature.leasing.data.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class LeasingRecalculateResponse(
    @SerializedName("result") val result: LeasingRecalculate,
    @SerializedName("metaData") val metaData: MetaData? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("normalizedQuery") val normalizedQuery: String? = null
)
