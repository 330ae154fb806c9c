/*
 * Wraps a LeasingInformation under the JSON key result, alongside optional metaData, href and
 * normalizedQuery that default to null.
 */
package ch.welnezo.feature.leasing.data.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class LeasingInformationResponse(
    @SerializedName("result") val result: LeasingInformation,
    @SerializedName("metaData") val metaData: MetaData? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("normalizedQuery") val normalizedQuery: String? = null
)
