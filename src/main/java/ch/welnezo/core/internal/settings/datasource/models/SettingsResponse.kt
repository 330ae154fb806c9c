/*
 * Wraps a Settings result with optional metadata, href and query fields; the local data source
 * parses the stored JSON into it.
 */
package ch.welnezo.core.internal.settings.datasource.models

import ch.welnezo.core.api.MetaData

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("result")
    val result: Settings,

    @SerializedName("metaData")
    val metaData: MetaData?,

    @SerializedName("href")
    val href: String?,

    @SerializedName("normalizedQuery")
    val normalizedQuery: String?
)
