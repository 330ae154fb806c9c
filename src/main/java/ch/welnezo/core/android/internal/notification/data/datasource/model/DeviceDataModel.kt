/*
 * Gson model of one device token record as the server sends it, implementing the domain Device so
 * remote calls can return it directly; dateLastModified may be absent and defaults to null.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.model

import ch.welnezo.core.android.internal.notification.entities.Device
import com.google.gson.annotations.SerializedName
import java.util.Date

internal data class DeviceDataModel(
    @SerializedName("tokenId")
    override val tokenId: Int,
    @SerializedName("value")
    override val value: String,
    @SerializedName("osType")
    override val osType: String,
    @SerializedName("dateLastModified")
    override val dateLastModified: Date? = null
) : Device {
    /**
     * Declared in the body, so it is outside the constructor, equals, hashCode and copy, and
     * always starts as null.
     */
    override val dateLastActive: Date? = null
}
