/*
 * Implements the remote data source on top of NotificationApi, built from the Retrofit instance
 * injected under "Api". Each token call goes through ApiSingleTransformer and then unwraps the
 * envelope's result as a Device, and activeDevice goes through ApiCompletableTransformer.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.remote

import ch.welnezo.core.android.internal.notification.entities.Device
import ch.welnezo.core.api.transformers.ApiCompletableTransformer
import ch.welnezo.core.api.transformers.ApiSingleTransformer
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

internal class NotificationRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit
) : NotificationRemoteDataSource {

    /**
     * Retrofit builds the proxy once per instance, and all four methods reuse it.
     */
    private val notificationApi = retrofit.create(NotificationApi::class.java)

    override fun registerDevice(
        token: String
    ): Single<Device> {
        // The transformer's output must expose result, so map reads it from a DeviceResponse and
        // widens DeviceDataModel to Device.
        return notificationApi
            .registerDevice(token)
            .compose(ApiSingleTransformer())
            .map { it.result }
    }

    override fun getDevice(
        token: String
    ): Single<Device> {
        return notificationApi
            .getDevice(token)
            .compose(ApiSingleTransformer())
            .map { it.result }
    }

    /**
     * Argument order matters: oldToken fills X-Device-Token and newToken fills X-Device-Token-New.
     */
    override fun updateDevice(
        oldToken: String,
        newToken: String
    ): Single<Device> {
        return notificationApi
            .updateDevice(oldToken, newToken)
            .compose(ApiSingleTransformer())
            .map { it.result }
    }

    override fun activeDevice(token: String): Completable {
        // No body is expected, so there is no result to map and only the completion or error
        // passes through.
        return notificationApi
            .activeDevice(token)
            .compose(ApiCompletableTransformer())
    }
}
