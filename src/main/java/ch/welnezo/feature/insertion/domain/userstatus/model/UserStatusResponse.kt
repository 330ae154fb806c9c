/*
 * Gson model for a user status response, each JSON key bound by its SerializedName; result is a
 * non-null integer, the rest optional.
 */
package ch.welnezo.feature.insertion.domain.userstatus.model

import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

data class UserStatusResponse(
    @SerializedName("result") var result: Int,
    @SerializedName("metaData") var metaData: MetaData? = null,
    @SerializedName("href") var href: String? = null,
    @SerializedName("normalizedQuery") var normalizedQuery: String? = null
)
