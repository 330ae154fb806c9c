/*
 * Posts a Feedback through the IFeedbackApi that Retrofit generates and reduces the outcome to one
 * Boolean: true for a 2xx response, false for any other HTTP status. Failures become ApiError
 * codes so FeedbackViewModel can pick its message from the code. An ApiError already raised, and
 * any error not matched below, pass through unchanged.
 */
package ch.welnezo.welnezo.feedback.services;

import ch.welnezo.welnezo.feedback.models.Feedback;
import ch.welnezo.welnezo.shared.models.ApiError;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class FeedbackApiService implements IFeedbackApiService
{
    private final IFeedbackApi mApi;

    public FeedbackApiService(Retrofit retrofit)
    {
        mApi = retrofit.create(IFeedbackApi.class);
    }

    @Override
    public Observable<Boolean> sendFeedback(final Feedback feedback)
    {
        return mApi.sendFeedback(feedback)
                   .map(new Func1<Response<ResponseBody>, Boolean>()
                   {
                       @Override
                       public Boolean call(Response<ResponseBody> response)
                       {
                           // Retrofit's isSuccessful is true only for 2xx codes, so a 400 or 500
                           // answer arrives as false, not as an error.
                           return response.isSuccessful();
                       }
                   })
                   .onErrorResumeNext(new Func1<Throwable, Observable<? extends Boolean>>()
                   {
                       @Override
                       public Observable<? extends Boolean> call(Throwable t)
                       {
                           if (t instanceof ApiError)
                           {
                               return Observable.error(t);
                           }
                           else if (t instanceof SocketTimeoutException)
                           {
                               // SocketTimeoutException extends IOException, so this branch must
                               // stay ahead of the IOException one; otherwise a timeout would
                               // become code -1.
                               return Observable.error(new ApiError(-2));
                           }
                           else if (t instanceof JsonParseException)
                           {
                               Timber.e(t, t.getLocalizedMessage());
                               return Observable.error(new ApiError(-3));
                           }
                           else if (t instanceof IOException)
                           {
                               // Code -1 is the one FeedbackViewModel reports as having no
                               // internet.
                               return Observable.error(new ApiError(-1));
                           }
                           else
                           {
                               return Observable.error(t);
                           }
                       }
                   });
    }
}
