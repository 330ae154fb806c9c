/*
 * Contract for the device token calls, phrased in the domain Device type so callers never handle
 * the DeviceResponse envelope or Retrofit Response.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote

import ch.welnezo.core.android.internal.notification.entities.Device
import io.reactivex.Completable
import io.reactivex.Single

internal interface NotificationRemoteDataSource {

    fun registerDevice(token: String): Single<Device>

    fun getDevice(token: String): Single<Device>

    fun updateDevice(oldToken: String, newToken: String): Single<Device>

    fun activeDevice(token: String): Completable
}
