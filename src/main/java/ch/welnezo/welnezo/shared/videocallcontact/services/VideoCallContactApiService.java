/*
 * Sends a video call booking through a Retrofit-generated client and reduces the outcome to an
 * HTTP status code. Transport and parsing failures become ApiError values with negative codes,
 * which callers can tell apart from real statuses.
 */
package ch.welnezo.welnezo.shared.videocallcontact.services;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.videocallcontact.models.VideoCallBooking;

import com.google.gson.JsonParseException;

import io.reactivex.Single;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class VideoCallContactApiService implements IVideoCallContactApiService {
    private final IVideoCallContactApi mContactApi;

    public VideoCallContactApiService (Retrofit retrofit) {
        // The Retrofit instance supplies the base URL and converters; the generated client is
        // created once here and reused for every request.
        mContactApi = retrofit.create(IVideoCallContactApi.class);
    }

    @Override public Single<Integer> requestVideoCallContact (VideoCallBooking data) {
        // Because the declared type is Response, Retrofit delivers non-2xx statuses as normal
        // values rather than errors, so a 500 comes out of map as 500.
        return mContactApi
                .postVideoCallBooking(data)
                .map(Response::code)
                .onErrorResumeNext(throwable -> {
                    // -1: no connection, -2: timeout, -3: unparsable response
                    Throwable error = throwable instanceof SocketTimeoutException ? new ApiError(-2) : throwable;
                    if (throwable instanceof JsonParseException) {
                        Timber.e(throwable, throwable.getLocalizedMessage());
                        error = new ApiError(-3);
                    }
                    return Single.error(throwable instanceof IOException ? new ApiError(-1) : error);
                });
    }
}
