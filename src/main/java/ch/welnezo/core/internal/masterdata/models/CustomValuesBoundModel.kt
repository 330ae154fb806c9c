/*
 * Gson model for CustomValuesBound, holding optional max and min values kept as strings, either of
 * which may be absent.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.CustomValuesBound
import com.google.gson.annotations.SerializedName

internal data class CustomValuesBoundModel(
    @SerializedName("maxValue")
    override val maxValue: String? = null,
    @SerializedName("minValue")
    override val minValue: String? = null

) : CustomValuesBound
