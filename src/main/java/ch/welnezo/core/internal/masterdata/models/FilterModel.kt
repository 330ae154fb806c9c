/*
 * Gson model for a Filter, pairing a name with a value, both read as strings.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.Filter
import com.google.gson.annotations.SerializedName

internal data class FilterModel(
    @SerializedName("name")
    override val name: String,
    @SerializedName("value")
    override val value: String
) : Filter
