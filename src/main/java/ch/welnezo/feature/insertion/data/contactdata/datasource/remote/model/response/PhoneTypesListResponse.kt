/*
 * Holds one Gson-deserialized page of phone types from the remote API, with the results list next
 * to the paging counters total, count, skip and take.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The results list and the four counters are declared non-null, while metaData, lastModified, href
 * and normalizedQuery are nullable.
 */
data class PhoneTypesListResponse(
    @SerializedName("metaData")
    var metaData: MetaData? = null,
    @SerializedName("results")
    var results: List<PhoneTypeResponse>,
    @SerializedName("lastModified")
    var lastModified: Date? = null,
    @SerializedName("total")
    var total: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("skip")
    var skip: Int,
    @SerializedName("take")
    var take: Int,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("normalizedQuery")
    var normalizedQuery: String? = null
)
