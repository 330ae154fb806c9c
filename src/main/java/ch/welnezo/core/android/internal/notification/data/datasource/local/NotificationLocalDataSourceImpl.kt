/*
 * Keeps the registered Device and AzureToken in memory, loading both from PreferencesManager under
 * the Notifications module when the instance is created. Reads come only from the in-memory
 * fields. Each store or clear updates the field first and then the preferences, so later reads on
 * this instance see the change without reading preferences again.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.local

import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import javax.inject.Inject

class NotificationLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : NotificationLocalDataSource {
    companion object {
        private const val MODULE = "Notifications"
    }

    /**
     * Read once at construction; changes written to these preferences by other code afterwards are
     * not seen here.
     */
    private var _registeredDevice: Device? = preferencesManager.getDevice(MODULE)
    override fun getRegisteredDevice(): Device? = _registeredDevice

    private var _registeredAzureToken: AzureToken? = preferencesManager.getAzureToken(MODULE)
    override fun getRegisteredAzureToken(): AzureToken? = _registeredAzureToken

    override fun storeRegisteredDevice(registeredDevice: Device) {
        _registeredDevice = registeredDevice
        preferencesManager.storeDevice(MODULE, registeredDevice)
    }

    override fun clearRegisteredDevice() {
        _registeredDevice = null
        preferencesManager.clearDevice(MODULE)
    }

    override fun storeRegisteredAzureToken(registeredAzureToken: AzureToken) {
        _registeredAzureToken = registeredAzureToken
        preferencesManager.storeAzureToken(MODULE, registeredAzureToken)
    }

    override fun clearRegisteredAzureToken() {
        _registeredAzureToken = null
        preferencesManager.clearAzureToken(MODULE)
    }
}
