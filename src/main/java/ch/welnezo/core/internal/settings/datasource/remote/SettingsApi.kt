/*
 * Defines a streamed GET request for the settings master data that sends an optional
 * If-Modified-Since header and returns the raw response.
 */
package ch.welnezo.core.internal.settings.datasource.remote

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming

interface SettingsApi {

    @GET("masterdata/settings")
    @Streaming
    fun getSettings(@Header("If-Modified-Since") dateModifiedSince: String?): Single<Response<ResponseBody>>
}
