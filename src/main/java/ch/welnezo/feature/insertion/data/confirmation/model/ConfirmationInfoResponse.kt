/*
 * Describes the confirmation response body: the result payload is declared non-null, while
 * metadata, href and normalized query are nullable.
 */
package ch.welnezo.feature.insertion.data.confirmation.model

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

data class ConfirmationInfoResponse(
    @SerializedName("result")
    val result: ConfirmationInfoModel,
    @SerializedName("metaData")
    val metaData: MetaData?,
    @SerializedName("href")
    val href: String?,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String?
)
