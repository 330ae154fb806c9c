/*
 * Gson envelope for one device reply: metaData and result are expected, while href and
 * normalizedQuery default to null when the JSON omits them.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote

import ch.welnezo.core.android.internal.notification.data.datasource.model.DeviceDataModel
import ch.welnezo.core.api.MetaData
import com.google.gson.annotations.SerializedName

internal data class DeviceResponse(
    @SerializedName("metaData")
    val metaData: MetaData,
    @SerializedName("result")
    val result: DeviceDataModel,
    @SerializedName("href")
    val href: String? = null,
    @SerializedName("normalizedQuery")
    val normalizedQuery: String? = null
)
