/*
 * Fetches the raw translation JSON through Retrofit. It emits the bytes, completes empty on a 304,
 * or fails with an ApiError; the trailing onErrorResumeNext then maps timeouts, parse failures and
 * IO exceptions to negative codes.
 */
package ch.welnezo.welnezo.shared.localization.services;

import ch.welnezo.welnezo.shared.localization.models.TranslationResponse;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.MetaData;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;

public class TranslationApiService implements ITranslationApiService {
    private final Retrofit mRetrofit;
    private final ITranslationApi mTranslationApi;

    TranslationApiService(Retrofit retrofit) {
        mRetrofit = retrofit;
        mTranslationApi = mRetrofit.create(ITranslationApi.class);
    }

    @Override
    public Observable<byte[]> getTranslationRaw(String ifModifiedSince) {
        return mTranslationApi.getTranslationRaw(ifModifiedSince).flatMap(response -> {
            ResponseBody body = response.body();
            // isSuccessful covers only 2xx codes, so a 304 is not handled here and falls to the
            // next branch.
            if (response.isSuccessful() && body != null) {
                try {
                    return Observable.just(body.bytes());
                } catch (IOException e) {
                    // A failure while reading the stream becomes code -3, the same code used below
                    // for JSON parse failures.
                    return Observable.error(new ApiError(-3));
                }
            } else if (response.code() == 304) {
                // A 304 completes without emitting, since the server has nothing newer than the
                // If-Modified-Since value.
                return Observable.empty();
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    MetaData metaData = null;
                    try {
                        // The error body is converted as a TranslationResponse only to read its
                        // metadata; an IOException during conversion falls back to a plain
                        // ApiError with the status code.
                        metaData = ((TranslationResponse) mRetrofit.responseBodyConverter(TranslationResponse.class, new Annotation[0]).convert(errorBody)).getMetaData();
                    } catch (IOException e) {
                        return Observable.error(new ApiError(response.code()));
                    }
                    if (metaData != null){
                        // Example: a 500 whose body yields metadata becomes ApiError(metaData)
                        // with httpStatusCode 500; without metadata it becomes ApiError(500).
                        metaData.httpStatusCode = response.code();
                        return Observable.error(new ApiError(metaData));
                    }else {
                        return Observable.error(new ApiError(response.code()));
                    }
                } else {
                    return Observable.error(new ApiError(response.code()));
                }
            }
        }).onErrorResumeNext((Throwable e) -> {

            // Rethrow ApiError
            if (e instanceof ApiError) {
                // ApiErrors raised in the flatMap also arrive here and are re-emitted first, so
                // the checks below never remap their codes.
                return Observable.error(e);
            }

            // SocketTimeoutException is a subclass of IOException
            if (e instanceof SocketTimeoutException) {
                return Observable.error(new ApiError(-2));
            }

            // GSON de-serialization exceptions are subclasses of JsonParseException
            if (e instanceof JsonParseException) {
                return Observable.error(new ApiError(-3));
            }

            // This check runs after the timeout check, so only IO failures other than timeouts get
            // code -1.
            if (e instanceof IOException) {
                return Observable.error(new ApiError(-1));
            }

            // Other errors
            return Observable.error(e);
        });
    }
}
