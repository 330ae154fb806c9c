/*
 * Retrofit endpoint for the dealer-page contact POST. Because it returns Response<ResponseBody>,
 * non-2xx replies arrive as values whose codes and error bodies can be inspected.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import ch.welnezo.welnezo.dealerpage.emailcontact.models.DealerPageEmailContact;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface IDealerPageEmailContactApi {
    @POST("dealers/dealerpagerequest")
    Observable<Response<ResponseBody>> postEmailContact(@Body final DealerPageEmailContact emailContact);
}
