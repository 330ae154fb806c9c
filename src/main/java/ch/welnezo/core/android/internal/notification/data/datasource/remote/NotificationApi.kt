/*
 * Retrofit description of the device token endpoints, where every call carries the token in the
 * X-Device-Token header and sends no body. The three token calls return the raw Response around a
 * DeviceResponse, while PUT devices/active returns only a Completable.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

internal interface NotificationApi {

    @POST("devices/tokens")
    fun registerDevice(
        @Header("X-Device-Token")
        token: String
    ): Single<Response<DeviceResponse>>

    @GET("devices/tokens")
    fun getDevice(
        @Header("X-Device-Token")
        token: String
    ): Single<Response<DeviceResponse>>

    /**
     * The current token goes in X-Device-Token and its replacement in X-Device-Token-New.
     */
    @PUT("devices/tokens")
    fun updateDevice(
        @Header("X-Device-Token")
        oldToken: String,
        @Header("X-Device-Token-New")
        newToken: String
    ): Single<Response<DeviceResponse>>

    @PUT("devices/active")
    fun activeDevice(
        @Header("X-Device-Token")
        token: String
    ): Completable
}
