/*
 * Declares the Retrofit call that fetches master data as a streamed raw body.
 */
package ch.welnezo.core.internal.masterdata.datasource.remote

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming

internal interface MasterDataApi {

    /**
     * Retrofit drops a null header value, so passing null sends no If-Modified-Since.
     */
    @GET("masterdata")
    @Streaming
    fun getMasterData(@Header("If-Modified-Since") dateModifiedSince: String?): Single<Response<ResponseBody>>
}
