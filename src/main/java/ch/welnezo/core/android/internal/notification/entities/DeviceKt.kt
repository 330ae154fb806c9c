/*
 * Adds data-class-style copying to any Device, replacing only the named properties.
 */
package ch.welnezo.core.android.internal.notification.entities

import java.util.Date

/**
 * The result is a new anonymous Device, not the receiver's class, so it keeps identity-based
 * equality.
 */
fun Device.copy(
    tokenId: Int = this.tokenId,
    value: String = this.value,
    osType: String = this.osType,
    dateLastModified: Date? = this.dateLastModified,
    dateLastActive: Date? = this.dateLastActive
) = object : Device {
    override val tokenId = tokenId
    override val value = value
    override val osType = osType
    override val dateLastModified = dateLastModified
    override val dateLastActive = dateLastActive
}
