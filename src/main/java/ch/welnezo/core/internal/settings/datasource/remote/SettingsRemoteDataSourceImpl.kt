/*
 * Calls the settings API with the date converted by toGmtDateTime, or with no date when it is
 * null. The HTTP response then becomes a Maybe holding the bytes, empty, or an error.
 */
package ch.welnezo.core.internal.settings.datasource.remote

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.util.toGmtDateTime

import io.reactivex.Maybe

import java.net.HttpURLConnection
import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Retrofit

class SettingsRemoteDataSourceImpl @Inject constructor(
    @Named("Api") retrofit: Retrofit
) : SettingsRemoteDataSource {

    private val api = retrofit.create(SettingsApi::class.java)

    override fun getSettings(ifModifiedSince: Date?): Maybe<ByteArray> =
        api.getSettings(ifModifiedSince?.toGmtDateTime()).flatMapMaybe { response ->
            when {
                // bytes() reads the whole streamed body into memory. A successful response with a
                // null body falls through to ApiError.
                response.isSuccessful && response.body() != null -> Maybe.just(response.body()!!.bytes())
                response.code() == HttpURLConnection.HTTP_NOT_MODIFIED -> Maybe.empty()
                else -> Maybe.error(ApiError(response.code()))
            }
        }
}
