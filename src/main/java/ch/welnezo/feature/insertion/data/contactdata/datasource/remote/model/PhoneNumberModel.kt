/*
 * Gson-mapped phone entry under the JSON keys type and nr, which also serves as the domain
 * PhoneNumber.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model

import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneNumber
import com.google.gson.annotations.SerializedName

data class PhoneNumberModel(
    @SerializedName("type")
    override val type: Int,
    @SerializedName("nr")
    override val nr: String,
) : PhoneNumber
