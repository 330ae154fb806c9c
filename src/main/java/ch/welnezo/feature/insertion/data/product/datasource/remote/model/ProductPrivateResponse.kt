/*
 * Envelope that holds a ProductResponse under the JSON key result, with optional metaData, href
 * and normalizedQuery fields that default to null.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class ProductPrivateResponse(
    @SerializedName("result")
    var result: ProductResponse,
    @SerializedName("metaData")
    var metaData: MetaData? = null,
    @SerializedName("href")
    var href: String? = null,
    @SerializedName("normalizedQuery")
    var normalizedQuery: String? = null,
)
