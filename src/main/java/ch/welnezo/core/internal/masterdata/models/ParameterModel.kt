/*
 * Gson-mapped parameter definition that implements the Parameter entity. Its options are held as
 * OptionModel items, and it has optional custom value bounds and filter names.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.Parameter

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode, copy or
 * toString.
 */
internal class ParameterModel(
    @SerializedName("name") override val name: String,
    @SerializedName("acceptsCustomValues") override val acceptsCustomValues: Boolean = false,
    @SerializedName("customValuesBounds") override val customValuesBounds: CustomValuesBoundModel? = null,
    @SerializedName("filterNames") override val filterNames: List<String>? = null,
    @SerializedName("hasOptionsBitwiseEncoded") override val hasOptionsBitwiseEncoded: Boolean = false,
    @SerializedName("options") override val options: List<OptionModel>? = null
) : Parameter
