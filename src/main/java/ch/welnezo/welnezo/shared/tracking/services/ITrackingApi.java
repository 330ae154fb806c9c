/*
 * Retrofit GET calls whose full URL is given per call; the pixel variant also sends the given
 * User-Agent header.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface ITrackingApi {

    @GET
    Call<ResponseBody> trackDoubleClickEvent(@Url String url);

    @GET
    Call<ResponseBody> getPixelTracking(@Url String url,
                                        @Header("User-Agent") String userAgent);
}
