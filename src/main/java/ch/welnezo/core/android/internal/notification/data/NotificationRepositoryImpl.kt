/*
 * Combines a remote data source for device registration with a local data source that caches the
 * registered device and Azure token. Token getters, setters and clears pass straight to the local
 * source. Each remote device call that succeeds writes its resulting Device through
 * storeRegisteredDevice, so the cached copy follows the server. activeDevice instead stamps the
 * cached device with the current time once the remote call completes.
 */
package ch.welnezo.core.android.internal.notification.data

import ch.welnezo.core.android.internal.notification.NotificationRepository
import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSource
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSource
import ch.welnezo.core.android.internal.notification.entities.AzureToken
import ch.welnezo.core.android.internal.notification.entities.Device
import ch.welnezo.core.android.internal.notification.entities.copy
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

internal class NotificationRepositoryImpl @Inject constructor(
    private val localDataSource: NotificationLocalDataSource,
    private val remoteDataSource: NotificationRemoteDataSource
) : NotificationRepository {
    override fun getRegisteredAzureToken(): AzureToken? = localDataSource.getRegisteredAzureToken()

    override fun getRegisteredDevice(): Device? = localDataSource.getRegisteredDevice()

    override fun storeRegisteredAzureToken(azureToken: AzureToken) {
        localDataSource.storeRegisteredAzureToken(azureToken)
    }

    override fun clearRegisteredAzureToken() {
        localDataSource.clearRegisteredAzureToken()
    }

    // Keeps the last known activity date when the same device comes back without one.
    fun storeRegisteredDevice(device: Device) {
        val storedDevice = localDataSource.getRegisteredDevice()
        // The stored date is carried over only when all three hold: the incoming device has no
        // dateLastActive, a stored device has one, and both share the same value. A device with a
        // different value is stored as given, so one token's date is never given to another.
        val deviceToStore = if (device.dateLastActive == null &&
            storedDevice?.dateLastActive != null &&
            storedDevice.value == device.value
        ) {
            device.copy(dateLastActive = storedDevice.dateLastActive)
        } else {
            device
        }
        localDataSource.storeRegisteredDevice(deviceToStore)
    }

    override fun clearRegisteredDevice() {
        localDataSource.clearRegisteredDevice()
    }

    override fun activeDevice(token: String): Completable =
        remoteDataSource.activeDevice(token).doOnComplete {
            // Runs only when the remote call completes, not on error, and stores nothing if no
            // device is cached. The copy has a non-null date, so storeRegisteredDevice keeps it
            // unchanged.
            localDataSource.getRegisteredDevice()?.copy(dateLastActive = Date())?.let(::storeRegisteredDevice)
        }

    override fun updateDevice(oldToken: String, newToken: String): Single<Device> =
        remoteDataSource.updateDevice(oldToken, newToken).doOnSuccess(::storeRegisteredDevice)

    override fun registerDevice(token: String): Single<Device> =
        remoteDataSource.registerDevice(token).doOnSuccess(::storeRegisteredDevice)

    override fun fetchDevice(token: String): Single<Device> =
        remoteDataSource.getDevice(token).doOnSuccess(::storeRegisteredDevice)
}
