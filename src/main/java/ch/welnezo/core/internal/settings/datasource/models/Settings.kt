/*
 * Holds the settings key-value map together with the time it was last modified.
 */
package ch.welnezo.core.internal.settings.datasource.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Settings(
    @SerializedName("settings")
    val settings: HashMap<String, String>,

    @SerializedName("dateModified")
    val dateModified: Date
)
