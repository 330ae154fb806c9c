/*
 * Posts a dealer-page contact through Retrofit and reduces the outcome to either an HTTP status
 * code or an ApiError. A successful response emits its code. A failed response has its error body
 * run through the shared transformer: if an ApiError comes back it is signalled as an error,
 * otherwise the failure code is emitted as an ordinary value. Transport and parse exceptions are
 * then mapped to ApiError codes, so subscribers see one error type for those cases.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import ch.welnezo.welnezo.dealerpage.emailcontact.models.DealerPageEmailContact;
import ch.welnezo.welnezo.domain.apitransformer.InvalidResponseTransformer;
import ch.welnezo.welnezo.domain.apitransformer.InvalidResponseTransformerImpl;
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

public class DealerPageEmailContactApiService implements IDealerPageEmailContactApiService {

    private final IDealerPageEmailContactApi mContactApi;
    private final InvalidResponseTransformer errorResponseTransformer;

    public DealerPageEmailContactApiService(final Retrofit retrofit) {
        // The API proxy and the error transformer are both built from the same Retrofit instance
        // passed in.
        mContactApi = retrofit.create(IDealerPageEmailContactApi.class);
        errorResponseTransformer = new InvalidResponseTransformerImpl(retrofit);
    }

    @Override
    public Observable<Integer> requestEmailContact(final DealerPageEmailContact emailContact) {
        return mContactApi
                .postEmailContact(emailContact)
                .flatMap(new Func1<Response<ResponseBody>, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(final Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            return Observable.just(response.code());
                        } else {
                            // When the transformer returns null, the failure is not signalled as
                            // an error. For example, a 400 reply is emitted as the value 400.
                            final ApiError error = errorResponseTransformer.transform("Dealers.DealerPageRequest.Invalid", response.errorBody());
                            if (error != null) {
                                return Observable.error(error);
                            } else {
                                return Observable.just(response.code());
                            }
                        }
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Integer>>() {
                    @Override
                    public Observable<? extends Integer> call(final Throwable throwable) {
                        // The order of these checks matters. ApiError is tested first so that
                        // errors raised in flatMap above are not remapped. SocketTimeoutException
                        // comes before IOException because it is a subclass of it; if the two were
                        // swapped, a timeout would become -1 instead of -2.
                        if (throwable instanceof ApiError) {
                            return Observable.error(throwable);
                        } else if (throwable instanceof SocketTimeoutException) {
                            return Observable.error(new ApiError(-2));
                        } else if (throwable instanceof JsonParseException) {
                            // Only parse failures are logged, with both the exception and its
                            // message.
                            Timber.e(throwable, throwable.getLocalizedMessage());
                            return Observable.error(new ApiError(-3));
                        } else if (throwable instanceof IOException) {
                            return Observable.error(new ApiError(-1));
                        } else {
                            // Any other throwable, such as a runtime exception, propagates
                            // unchanged.
                            return Observable.error(throwable);
                        }
                    }
                });
    }
}
