/*
 * Gson model of the translations: a modification date plus three string-to-string maps, keyed in
 * JSON as de, fr and it.
 */
package ch.welnezo.core.internal.translation.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Translation(
    @SerializedName("dateModified") val dateModified: Date,
    @SerializedName("de") val de: Map<String, String>,
    @SerializedName("fr") val fr: Map<String, String>,
    @SerializedName("it") val it: Map<String, String>,
)
