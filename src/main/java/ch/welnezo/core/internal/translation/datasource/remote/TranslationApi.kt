/*
 * Retrofit endpoint that returns the translations as a raw, unbuffered body wrapped in the full
 * HTTP response.
 */
package ch.welnezo.core.internal.translation.datasource.remote

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming

interface TranslationApi {

    /**
     * A null date leaves out the If-Modified-Since header.
     */
    @Streaming
    @GET("masterdata/translations")
    fun getTranslation(@Header("If-Modified-Since") dateModifiedSince: String?): Single<Response<ResponseBody>>
}
