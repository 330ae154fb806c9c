/*
 * Retrofit description of the device token endpoints, where each call identifies the device by the
 * X-Device-Token header instead of a body. Marking a token active returns an RxJava 2 Completable,
 * while fetch, create and update return RxJava 1 Observables of the raw Retrofit Response so a
 * transformer can map errors and unwrap the body.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.shared.pushnotification.models.TokenResponse;

import io.reactivex.Completable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

public interface IPushNotificationApi {

    @PUT("devices/active")
    Completable activeToken(@Header("X-Device-Token") String token);

    @GET("devices/tokens")
    Observable<Response<TokenResponse>> getToken(@Header("X-Device-Token") String token);

    @POST("devices/tokens")
    Observable<Response<TokenResponse>> createToken(@Header("X-Device-Token") String token);

    @PUT("devices/tokens")
    Observable<Response<TokenResponse>> updateToken(@Header("X-Device-Token") String tokenOld, @Header("X-Device-Token-New") String tokenNew);

}
