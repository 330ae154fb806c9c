/*
 * Gson model for one page of search jobs: total, count, skip and take describe the page and
 * results holds its items. The defaults for lastModified, metaData, href and normalizedQuery apply
 * only when the class is built from Kotlin code.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.remote.model

import ch.welnezo.welnezo.shared.models.MetaData
import com.google.gson.annotations.SerializedName
import java.util.Date

data class SearchJobListResponse(
    @field:SerializedName("lastModified") val lastModified: Date? = null,
    @field:SerializedName("total") val total: Int,
    @field:SerializedName("count") val count: Int,
    @field:SerializedName("skip") val skip: Int,
    @field:SerializedName("take") val take: Int,
    @field:SerializedName("results") val results: List<SearchJobDataModel>,
    @field:SerializedName("metaData") val metaData: MetaData? = null,
    @field:SerializedName("href") val href: String? = null,
    @field:SerializedName("normalizedQuery") val normalizedQuery: String? = null
)
