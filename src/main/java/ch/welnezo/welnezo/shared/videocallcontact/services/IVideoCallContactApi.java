/*
 * Declares the Retrofit endpoint that POSTs a video call booking as the request body to
 * vehicles/bookvideocall and returns the raw HTTP response wrapped in a Single.
 */
package ch.welnezo.welnezo.shared.videocallcontact.services;

import ch.welnezo.welnezo.shared.videocallcontact.models.VideoCallBooking;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IVideoCallContactApi {

    @POST ("vehicles/bookvideocall")
    Single<Response<ResponseBody>> postVideoCallBooking (@Body VideoCallBooking body);
}
