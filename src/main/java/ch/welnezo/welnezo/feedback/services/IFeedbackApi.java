/*
 * Retrofit endpoint that posts a Feedback as the body with a fixed API version header and returns
 * the raw response.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.feedback.models.Feedback;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface IFeedbackApi
{
    @POST("customercare/feedbacks")
    @Headers("X-Api-Version:4.5")
    Observable<Response<ResponseBody>> sendFeedback(@Body Feedback feedback);
}
