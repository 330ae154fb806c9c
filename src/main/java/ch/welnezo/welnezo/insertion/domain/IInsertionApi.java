/*
 * Declares three insertion endpoints for Retrofit: two GET lookups with query parameters and one
 * form-encoded POST that creates a vehicle, each returning a Single of the raw Response.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.CreateVehicleResponse;
import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.ResolveTypeResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IInsertionApi {

    /**
     * Returning Response rather than the body leaves error handling to the transformers the
     * service layer composes on.
     */
    @GET("insertion/makemodelvehicles")
    Single<Response<EurotaxResponse>> getEurotaxVehicles(@Query("year") String year,
                                                         @Query("month") String month,
                                                         @Query("filter") String filter);

    /**
     * Unlike the GET above, month comes before year here, so positional callers must follow each
     * signature.
     */
    @GET("insertion/registrationdocumentvehicles")
    Single<Response<ResolveTypeResponse>> resolveVehicleQuery(@Query("certificationNumber") String certificationNumber,
                                                              @Query("month") String month,
                                                              @Query("year") String year);

    /**
     * The fields go out as a form-encoded body; the two long values are written as decimal
     * strings.
     */
    @FormUrlEncoded
    @POST("insertion/vehicles")
    Single<Response<CreateVehicleResponse>> createVehicle(@Field("year") String year, @Field("month") String month,
                                                          @Field("certificationNumber") String certificationNumber,
                                                          @Field("providerVehicleId") long providerVehicleId,
                                                          @Field("transmissionType") long transmissionType);
}
