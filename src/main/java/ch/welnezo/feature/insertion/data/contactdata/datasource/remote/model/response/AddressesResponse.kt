/*
 * Wraps the list of parsed addresses together with optional metadata, link and normalized query
 * from the same response.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

/**
 * Only result has no default, and the other fields are nullable, so they may stay null.
 */
data class AddressesResponse(
    @SerializedName("result")
    var result: List<AddressResponse>,
    @SerializedName("metaData")
    var metaData: MetaData? = null,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("normalizedQuery")
    var normalizedQuery: String? = null
)
