/*
 * Gson envelope that wraps a Translation result together with its metadata and href.
 * normalizedQuery is null when absent.
 */
package ch.welnezo.core.internal.translation.model

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class TranslationResponse(
    @SerializedName("result")
    val result: Translation,
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("href")
    val href: String,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String? = null,
)
