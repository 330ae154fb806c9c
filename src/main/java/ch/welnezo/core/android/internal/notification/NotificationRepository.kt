/*
 * Interface for device records keyed by push token: fetch, register, move from an old to a new
 * token, and activate, plus a locally held device and Azure token that can be read, stored and
 * cleared.
 */
package ch.welnezo.core.android.internal.notification

import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import io.reactivex.Completable
import io.reactivex.Single

internal interface NotificationRepository {

    /**
     * Synchronous read; null means no device is currently held.
     */
    fun getRegisteredDevice(): Device?

    fun fetchDevice(token: String): Single<Device>

    fun registerDevice(token: String): Single<Device>

    fun updateDevice(oldToken: String, newToken: String): Single<Device>

    fun activeDevice(token: String): Completable

    fun clearRegisteredDevice()

    /**
     * Null when no Azure token has been stored.
     */
    fun getRegisteredAzureToken(): AzureToken?

    fun clearRegisteredAzureToken()

    fun storeRegisteredAzureToken(azureToken: AzureToken)
}
