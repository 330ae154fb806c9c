/*
 * Turns a Maybe of Retrofit responses into a Maybe of the response body and maps every failure to
 * an ApiError. A successful response emits its body, or completes empty when the body is null. A
 * non-successful response throws an ApiError with its HTTP status, and the error handler converts
 * other throwables to ApiErrors.
 */
package ch.welnezo.welnezo.data.util;

import ch.welnezo.welnezo.shared.models.ApiError;

import com.google.gson.JsonParseException;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiErrorMaybeTransformer<T> implements MaybeTransformer<Response<T>, T> {
    @Override
    public MaybeSource<T> apply(Maybe<Response<T>> upstream) {
        return upstream
                .flatMap(t -> {
                    if (t.isSuccessful()) {
                        T body = t.body();
                        // A response with no body, such as a 204, completes without a value,
                        // because RxJava rejects null in Maybe.just.
                        return body == null ? Maybe.<T>empty() : Maybe.just(body);
                    } else {
                        throw new ApiError(t.code());
                    }
                })
                .onErrorResumeNext(
                        t -> {
                            // Negative codes mark client-side failures: -2 timeout, -3 conversion, -1 network, -99 other
                            if (t instanceof ApiError) {
                                // An ApiError thrown by the flatMap above passes through
                                // unchanged, so its HTTP code is not replaced by the -99 fallback.
                                return Maybe.error(t);
                            } else if (t instanceof SocketTimeoutException) {
                                return Maybe.error(new ApiError(-2));
                            } else if (t instanceof JsonParseException) {
                                return Maybe.error(new ApiError(-3));
                            } else if (t instanceof IOException) {
                                // This must come after the SocketTimeoutException check, since
                                // that type is an IOException; swapping them would report timeouts
                                // as -1.
                                return Maybe.error(new ApiError(-1));
                            } else if (t instanceof HttpException) {
                                return Maybe.error(new ApiError(((HttpException) t).code()));
                            } else {
                                return Maybe.error(new ApiError(-99));
                            }
                        }

                );
    }
}
