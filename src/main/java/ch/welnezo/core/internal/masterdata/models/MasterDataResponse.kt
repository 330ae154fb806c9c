/*
 * Gson-mapped envelope of a master data reply, holding the result model, its metadata, the href
 * and an optional normalized query.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

internal data class MasterDataResponse(
    @SerializedName("result") val result: MasterDataModel,
    @SerializedName("metaData") val metaData: MetaData,
    @SerializedName("href") val href: String,
    @SerializedName("normalizedQuery") val normalizedQuery: String? = null
)
