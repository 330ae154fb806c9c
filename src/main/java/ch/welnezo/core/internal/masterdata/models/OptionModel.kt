/*
 * Gson-mapped option of a master data parameter that implements the Option entity, so other code
 * reads it through that interface.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.Option

import com.google.gson.annotations.SerializedName

internal data class OptionModel(
    @SerializedName("parameterName") override val parameterName: String,
    @SerializedName("value") override val value: String,
    @SerializedName("filters") override val filters: List<FilterModel>? = null,
    @SerializedName("groupId") override val groupId: String? = null,
    @SerializedName("id") override val id: String? = null,
    @SerializedName("isDeleted") override val isDeleted: Boolean = false,
    @SerializedName("labels") override val labels: LabelModel
) : Option
