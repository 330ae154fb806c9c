/*
 * Helpers for the app's reactive plumbing, mixing RxJava 1 (rx.*) and RxJava 2 (io.reactivex.*)
 * types. The static methods dispose or unsubscribe defensively and keep composite containers
 * usable. The transformers move work onto the IO scheduler with main-thread delivery. They also
 * turn Retrofit responses and low-level failures into ApiError values with fixed codes: -1 for
 * other IOExceptions, -2 for socket timeouts, -3 for JSON parse errors and -4 for network calls on
 * the main thread. ApiResponseTransformer chains into ApiErrorTransformer, so HTTP and I/O
 * failures both surface as ApiError.
 */
package ch.welnezo.welnezo.shared.services;

import android.os.NetworkOnMainThreadException;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import com.google.gson.JsonParseException;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class RxUtil {

    /**
     * Tolerates null: a null argument fails both the null check and the instanceof test, so
     * nothing happens.
     */
    public static void safetyDispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // clear() also runs on an already disposed composite and empties it of its children.
        if (disposable instanceof CompositeDisposable) {
            ((CompositeDisposable) disposable).clear();
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it at once, so a fresh container
     * is created in that case. The caller must keep the returned instance, which may differ from
     * the one passed in.
     */
    public static CompositeDisposable addDisposable(CompositeDisposable disposables, Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
        return disposables;
    }

    /**
     * RxJava 1 counterpart of safetyDispose, with the same null handling and clear() on
     * composites.
     */
    public static void safetyUnsubscribe(rx.Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (subscription instanceof CompositeSubscription) {
            ((CompositeSubscription) subscription).clear();
        }
    }

    /**
     * Same replacement rule as addDisposable: an unsubscribed CompositeSubscription would
     * unsubscribe new members immediately, so callers must store the return value.
     */
    public static CompositeSubscription addSubscription(CompositeSubscription subscriptions, Subscription subscription) {
        if (subscriptions == null || subscriptions.isUnsubscribed()) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
        return subscriptions;
    }

    public static class IOTransformer<T> implements Observable.Transformer<T, T> {

        public IOTransformer() {
        }

        @Override
        public Observable<T> call(Observable<T> tObservable) {
            // Subscription work runs on the IO scheduler and emissions are delivered on the
            // Android main thread.
            return tObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Turns a stream of Retrofit responses, whose body type T wraps a payload D, into a stream of
     * D or an ApiError describing the failure.
     */
    public static class ApiResponseTransformer<T extends IResponse<D>, D> implements Observable.Transformer<retrofit2.Response<T>, D> {
        private final Retrofit mRetrofit;
        /**
         * Needed to convert an error body with the same Retrofit converter that handles success
         * bodies.
         */
        private final Class<T> mClazz;

        public ApiResponseTransformer(Retrofit retrofit, Class<T> clazz) {
            mRetrofit = retrofit;
            mClazz = clazz;
        }

        private Func1<Response<T>, Observable<D>> parseResponse(Retrofit retrofit, Class<T> clazz) {
            return response -> {
                if (response.isSuccessful()) {
                    // The payload comes from the body's getData, which receives every response
                    // header as a name-to-values map.
                    return Observable.just(response.body().getData(response.headers().toMultimap()));
                } else if (response.code() == 304) {
                    ApiError apiHttpError = new ApiError(304);
                    return Observable.error(apiHttpError);
                } else {
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            // The error body is parsed as the same type T as a success body. A
                            // converter failure or a body without MetaData falls back to an
                            // ApiError that carries only the HTTP status.
                            T responseError = (T) retrofit.responseBodyConverter(clazz, new Annotation[0]).convert(errorBody);
                            MetaData metaData = responseError.getMetaData();
                            if (metaData != null) {
                                // The status is copied into the parsed MetaData so the ApiError
                                // carries the server's details and the code together; for example,
                                // a 422 response with a body becomes ApiError(metaData) with
                                // httpStatusCode 422.
                                metaData.httpStatusCode = response.code();
                                ApiError apiError = new ApiError(metaData);
                                return Observable.error(apiError);
                            } else {
                                ApiError apiHttpError = new ApiError(response.code());
                                return Observable.error(apiHttpError);
                            }
                        } catch (IOException | RuntimeException e) {
                            ApiError apiHttpError = new ApiError(response.code());
                            return Observable.error(apiHttpError);
                        }
                    } else {
                        ApiError apiHttpError = new ApiError(response.code());
                        return Observable.error(apiHttpError);
                    }
                }
            };
        }

        @Override
        public Observable<D> call(Observable<Response<T>> responseObservable) {
            // Errors from the source or the flatMap pass through ApiErrorTransformer first. The
            // handler below then logs each error at debug level and applies the same mapping,
            // leaving an ApiError unchanged.
            Observable<D> retval = responseObservable
                .flatMap(parseResponse(mRetrofit, mClazz))
                .compose(new ApiErrorTransformer<>())
                .onErrorResumeNext((Throwable err) -> {
                    Timber.d(err);
                    if (err instanceof ApiError) {
                        return Observable.error(err);
                    }
                    // SocketTimeoutException is itself an IOException, so it must be tested before
                    // the IOException branch or timeouts would be reported as -1 instead of -2.
                    if (err instanceof SocketTimeoutException) {
                        return Observable.error(new ApiError(-2));
                    }
                    if (err instanceof JsonParseException) {
                        Timber.e(err, err.getLocalizedMessage());
                        return Observable.error(new ApiError(-3));
                    }
                    if (err instanceof IOException) {
                        return Observable.error(new ApiError(-1));
                    }
                    // Any other throwable, such as a NullPointerException, is passed on unchanged
                    // rather than wrapped.
                    return Observable.error(err);
                });
            return retval;
        }
    }

    /**
     * RxJava 1 error mapper: listed failure types leave as ApiError with a code, and any other
     * throwable passes through as it is.
     */
    public static class ApiErrorTransformer<T> implements Observable.Transformer<T, T> {

        @Override
        public Observable<T> call(Observable<T> tObservable) {
            return tObservable.onErrorResumeNext((err) -> {
                if (err instanceof ApiError) {
                    return Observable.error(err);
                }
                if (err instanceof SocketTimeoutException) {
                    return Observable.error(new ApiError(-2));
                }
                if (err instanceof JsonParseException) {
                    Timber.e(err, err.getLocalizedMessage());
                    return Observable.error(new ApiError(-3));
                }
                // NetworkOnMainThreadException is a runtime exception, not an IOException, so it
                // needs its own branch to get code -4.
                if (err instanceof NetworkOnMainThreadException) {
                    return Observable.error(new ApiError(-4));
                }
                if (err instanceof IOException) {
                    return Observable.error(new ApiError(-1));
                }
                return Observable.error(err);
            });
        }
    }

    /**
     * RxJava 2 version of ApiErrorTransformer with the same codes and order of checks, for
     * io.reactivex streams.
     */
    public static class ApiErrorResponseTransformer<T> implements ObservableTransformer<T, T> {

        public ApiErrorResponseTransformer() {
        }

        @Override
        public ObservableSource<T> apply(io.reactivex.Observable<T> tObservable) {
            return tObservable.onErrorResumeNext((Throwable err) -> {
                if (err instanceof ApiError) {
                    return io.reactivex.Observable.error(err);
                }
                // As above, the timeout check must come before the IOException check to keep code
                // -2.
                if (err instanceof SocketTimeoutException) {
                    return io.reactivex.Observable.error(new ApiError(-2));
                }
                if (err instanceof JsonParseException) {
                    Timber.e(err, err.getLocalizedMessage());
                    return io.reactivex.Observable.error(new ApiError(-3));
                }
                if (err instanceof NetworkOnMainThreadException) {
                    return io.reactivex.Observable.error(new ApiError(-4));
                }
                if (err instanceof IOException) {
                    return io.reactivex.Observable.error(new ApiError(-1));
                }
                return io.reactivex.Observable.error(err);
            });
        }
    }
}
