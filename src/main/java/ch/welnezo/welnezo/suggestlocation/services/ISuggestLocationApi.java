/*
 * Declares a Retrofit GET on masterdata/suggestlocations, sending filter and lng as query
 * parameters and emitting the raw Response inside an RxJava 1 Observable.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import ch.welnezo.welnezo.suggestlocation.models.LocationResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ISuggestLocationApi {
    @GET("masterdata/suggestlocations")
    Observable<Response<LocationResponse>> getSuggestLocations(
            @Query("filter") String filterString,
            @Query("lng") String languageCode
    );
}
