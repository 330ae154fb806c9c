/*
 * Gson model for a countries response: a list of Country results plus MetaData, an href and an
 * optional normalizedQuery.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

internal data class CountriesResponse(
    @SerializedName("results")
    val results: List<Country>,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("href")
    val href: String,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String? = null
)
