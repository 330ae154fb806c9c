/*
 * Sends vehicle contact requests through a Retrofit-built IVehicleEmailContactApi and reduces each
 * reply to its HTTP status code. Because the API emits Response objects, non-2xx replies still
 * arrive as codes on the success path. Only thrown failures reach the error handler, which turns
 * timeouts, JSON parse errors and other I/O errors into ApiError values with negative codes. Any
 * other failure passes through unchanged.
 */
package ch.welnezo.welnezo.vehicleemailcontact.services;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.vehicleemailcontact.models.VehicleEmail;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class VehicleEmailContactApiService implements IVehicleEmailContactApiService {

    private final IVehicleEmailContactApi mContactApi;

    public VehicleEmailContactApiService(Retrofit retrofit) {
        // Retrofit builds the proxy once here, and it is reused for every request.
        mContactApi = retrofit.create(IVehicleEmailContactApi.class);
    }


    @Override
    public Observable<Integer> requestEmailContact(VehicleEmail vehicleEmail) {
        return mContactApi.postEmailContact(vehicleEmail)
                .map(new Func1<Response<ResponseBody>, Integer>() {
                    @Override
                    public Integer call(Response<ResponseBody> responseBodyResponse) {
                        // A 400 reply emits 400 here, not an error, so callers must check the code
                        // themselves.
                        return responseBodyResponse.code();
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Integer>>() {
                    @Override
                    public Observable<? extends Integer> call(Throwable throwable) {
                        // Maps transport failures to negative ApiError codes
                        if (throwable instanceof ApiError) {
                            // An ApiError that already exists is re-emitted as is, so its code is
                            // kept.
                            return Observable.error(throwable);
                        } else if (throwable instanceof SocketTimeoutException) {
                            // SocketTimeoutException is an IOException subclass, so it must be
                            // tested before the IOException branch. In the reverse order a timeout
                            // would be reported as -1 instead of -2.
                            return Observable.error(new ApiError(-2));
                        } else if (throwable instanceof JsonParseException) {
                            // Only parse failures are logged before being replaced.
                            Timber.e(throwable, throwable.getLocalizedMessage());
                            return Observable.error(new ApiError(-3));
                        } else if (throwable instanceof IOException) {
                            return Observable.error(new ApiError(-1));
                        } else {
                            // Any other throwable, for example a runtime exception, keeps its
                            // original type.
                            return Observable.error(throwable);
                        }
                    }
                });
    }
}
