/*
 * Gson model for one search job response, pairing the required result with optional metadata, link
 * and normalized query.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote.model

import ch.welnezo.welnezo.shared.models.MetaData
import com.google.gson.annotations.SerializedName

data class SearchJobItemResponse(
    @field:SerializedName("result") val result: SearchJobDataModel,
    @field:SerializedName("metaData") val metaData: MetaData?,
    @field:SerializedName("href") val href: String?,
    @field:SerializedName("normalizedQuery") val normalizedQuery: String?
)
