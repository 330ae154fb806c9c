/*
 * Gson model for MasterData: a modification date, an image host with its image settings, and
 * ParameterModel entries keyed by string.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.MasterData
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills these properties by reflection, so a missing key can leave a non-null property null
 * at runtime.
 */
internal data class MasterDataModel(
    @SerializedName("dateModified")
    override val dateModified: Date,
    @SerializedName("imageHost")
    override val imageHost: String,
    @SerializedName("imageSettings")
    override val imageSettings: List<String>,
    @SerializedName("parameters")
    override val parameters: Map<String, ParameterModel>
) : MasterData
