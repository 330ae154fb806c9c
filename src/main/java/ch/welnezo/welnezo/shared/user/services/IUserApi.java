/*
 * Declares the user endpoints as a Retrofit interface, and UserApiService builds the
 * implementation with Retrofit.create. Each reply body comes wrapped in a retrofit2 Response, so
 * the transformers composed onto these calls see the whole HTTP response and not just the body.
 * The authorized-user, registration and fraud-check calls return RxJava 2 Single. The
 * security-token and origin calls return an RxJava 1 Observable instead, and the caller has to
 * pair each with a matching transformer.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.RegistrationUser;
import ch.welnezo.welnezo.shared.user.models.SecurityTokenResponse;
import ch.welnezo.welnezo.shared.user.models.UserOriginResponse;
import ch.welnezo.welnezo.shared.user.models.UserResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface IUserApi {

    @GET("users/authorized")
    Single<Response<UserResponse>> getAuthorizedUser();

    @POST("users/registration")
    Single<Response<UserResponse>> registration(@Body RegistrationUser registrationUser);

    /**
     * Sent as a form-encoded POST. Each parameter becomes a form field under the name in its Field
     * annotation, and the username field carries the email that UserApiService passes in.
     */
    @FormUrlEncoded
    @POST("users/check")
    Single<Response<FraudReport>> checkFraud(@Field("colorDepth") String colorDepth,
                                                      @Field("screenResolution") String screenResolution,
                                                      @Field("timeZone") String timeZone,
                                                      @Field("username") String username,
                                                      @Field("userLanguage") String userLanguage,
                                                      @Field("os") String os);

    /**
     * Uses the RxJava 1 Observable, so UserApiService composes it with
     * RxUtil.ApiResponseTransformer rather than ApiSingleTransformer.
     */
    @GET("users/securitytoken")
    Observable<Response<SecurityTokenResponse>> getSecurityToken();

    @GET("devices/ipclassification")
    Observable<Response<UserOriginResponse>> userOrigin();
}
