/*
 * Declares two Retrofit GET calls to the same masterdata endpoint, each sending the caller's
 * If-Modified-Since header; the first parses the body through the converter, the second streams it
 * unparsed.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.MasterDataResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;

import rx.Observable;

public interface IMasterDataApi {

    @GET("masterdata")
    Observable<Response<MasterDataResponse>> getMasterData(@Header("If-Modified-Since") String ifModifiedSince);

    @Streaming
    @GET("masterdata")
    Observable<Response<ResponseBody>> getMasterDataRaw(@Header("If-Modified-Since") String ifModifiedSince);
}
