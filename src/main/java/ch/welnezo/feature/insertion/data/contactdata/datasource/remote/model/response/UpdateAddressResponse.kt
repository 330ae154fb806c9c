/*
 * Gson-mapped reply to an address update; it carries metadata, a link and an optional normalized
 * query, but no address fields.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class UpdateAddressResponse(
    @SerializedName("metaData")
    val metaData: MetaData,

    @SerializedName("href")
    val href: String,

    @SerializedName("normalizedQuery")
    val normalizedQuery: String?
)
