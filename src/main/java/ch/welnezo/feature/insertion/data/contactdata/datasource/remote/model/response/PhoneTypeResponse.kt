/*
 * Holds a Gson-parsed phone type, an id with its description, and exposes it directly as the
 * domain PhoneType.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response

import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import com.google.gson.annotations.SerializedName

data class PhoneTypeResponse(
    @SerializedName("id") override val id: Int,
    @SerializedName("description") override val description: String
) : PhoneType
