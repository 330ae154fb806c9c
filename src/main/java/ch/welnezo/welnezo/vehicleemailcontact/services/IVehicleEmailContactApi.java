/*
 * Retrofit declaration that POSTs a VehicleEmail body to dealers/contactrequest and emits the
 * whole Response, so the status code reaches the caller.
 */
package ch.welnezo.welnezo.vehicleemailcontact.services;

import ch.welnezo.welnezo.vehicleemailcontact.models.VehicleEmail;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IVehicleEmailContactApi {
    @POST("dealers/contactrequest")
    Observable<Response<ResponseBody>> postEmailContact(@Body VehicleEmail request);
}
