/*
 * Gson model for a Label, holding one string each under the de, fr and it keys.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.Label
import com.google.gson.annotations.SerializedName

internal data class LabelModel(
    @SerializedName("de")
    override val de: String,
    @SerializedName("fr")
    override val fr: String,
    @SerializedName("it")
    override val it: String
) : Label
