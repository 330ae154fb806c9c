/*
 * Retrofit GET on masterdata/translations that returns the raw response and sends the given string
 * as If-Modified-Since.
 */
package ch.welnezo.welnezo.shared.localization.services;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;

import rx.Observable;

public interface ITranslationApi {

    @GET("masterdata/translations")
    @Streaming
    Observable<Response<ResponseBody>> getTranslationRaw(@Header("If-Modified-Since") String ifModifiedSinceString);
}
