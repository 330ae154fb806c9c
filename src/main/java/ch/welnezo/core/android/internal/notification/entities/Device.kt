/*
 * Exposes a registered push device's id, token value, OS type and activity timestamps.
 */
package ch.welnezo.core.android.internal.notification.entities

import java.util.Date

interface Device {
    val tokenId: Int
    val value: String
    val osType: String
    val dateLastModified: Date?
    val dateLastActive: Date?
}
