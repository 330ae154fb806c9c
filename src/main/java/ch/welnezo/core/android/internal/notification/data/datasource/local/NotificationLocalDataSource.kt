/*
 * Declares the local store for the registered Device and AzureToken: a nullable getter, a store
 * and a clear for each.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.local

import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device

interface NotificationLocalDataSource {
    fun getRegisteredDevice(): Device?
    fun getRegisteredAzureToken(): AzureToken?
    fun storeRegisteredDevice(registeredDevice: Device)
    fun clearRegisteredDevice()
    fun storeRegisteredAzureToken(registeredAzureToken: AzureToken)
    fun clearRegisteredAzureToken()
}
