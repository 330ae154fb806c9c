/*
 * Unwraps a Retrofit Response into its body and turns non-success statuses and any upstream error
 * into an ApiError with a numeric code. The ApiError thrown from map for a non-success response is
 * passed through unchanged by the error handler, so the HTTP code reaches subscribers.
 */
package ch.welnezo.welnezo.data.util;

import ch.welnezo.welnezo.shared.models.ApiError;

import com.google.gson.JsonParseException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiErrorSingleTransformer<T> implements SingleTransformer<Response<T>, T> {

    @Override
    public SingleSource<T> apply(Single<Response<T>> upstream) {
        return upstream
                .map(response -> {
                    // isSuccessful covers status codes 200 to 299; for example, a 500 response
                    // throws ApiError(500) here.
                    if (!response.isSuccessful()) {
                        throw new ApiError(response.code());
                    } else {
                        return response.body();
                    }
                })
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof ApiError) {
                        return Single.error(throwable);
                    } else
                    if (throwable instanceof SocketTimeoutException) {
                        return Single.error(new ApiError(-2));
                    } else
                    if (throwable instanceof JsonParseException) {
                        return Single.error(new ApiError(-3));
                    } else
                    if (throwable instanceof IOException) {
                        return Single.error(new ApiError(-1));
                    } else
                    if (throwable instanceof HttpException) {
                        // Reached only for HttpExceptions raised upstream, since the map step
                        // already handles unsuccessful responses. Unknown errors fall through to
                        // -99.
                        return Single.error(new ApiError(((HttpException) throwable).code()));
                    } else {
                        return Single.error(new ApiError(-99));
                    }
                });
    }
}
