/*
 * Maps any error from a Completable to an ApiError with a numeric code and passes existing
 * ApiErrors through unchanged. Transport and parsing failures get negative codes, and HTTP
 * failures keep their status code.
 */
package ch.welnezo.welnezo.data.util;

import ch.welnezo.welnezo.shared.models.ApiError;

import com.google.gson.JsonParseException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ApiErrorCompletableTransformer implements CompletableTransformer {

    @Override
    public CompletableSource apply(Completable upstream) {
        return upstream.onErrorResumeNext(throwable -> {
            if (throwable instanceof ApiError) {
                return Completable.error(throwable);
            } else
            if (throwable instanceof SocketTimeoutException) {
                return Completable.error(new ApiError(-2));
            } else
            if (throwable instanceof JsonParseException) {
                return Completable.error(new ApiError(-3));
            } else
            if (throwable instanceof IOException) {
                return Completable.error(new ApiError(-1));
            } else
            if (throwable instanceof HttpException) {
                return Completable.error(new ApiError(((HttpException) throwable).code()));
            } else {
                return Completable.error(new ApiError(-99));
            }
        });
    }
}
