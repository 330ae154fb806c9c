package ch.welnezo.welnezo.shared.vehicle.services;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Completable;

public interface IVehicleApi {
    /**
     * The request path comes entirely from the caller's absolute URL, and the response body is
     * ignored because only completion matters.
     */
    @GET
    Completable qualiLogoClicked(@Url String url);
}
