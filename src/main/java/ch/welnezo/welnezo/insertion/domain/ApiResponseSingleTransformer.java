/*
 * Turns a stream of Retrofit responses into a stream of their data, and every failure into the
 * app's ApiError. A successful response yields the body's getData result, given the headers as a
 * name-to-values map. For an error response, the error body is parsed with the Retrofit converter
 * for the same response class, and an ApiError is thrown from its metadata when it has any.
 * Otherwise the error is built from the HTTP status code. onErrorResumeNext then maps whatever the
 * map step or upstream threw to an ApiError with a code.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.IResponse;
import ch.welnezo.welnezo.shared.models.MetaData;

import com.google.gson.JsonParseException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;

public class ApiResponseSingleTransformer<D, T extends IResponse<D>> implements SingleTransformer<retrofit2.Response<T>, D>
{
    /**
     * Response class used to look up the converter for error bodies; error bodies are parsed as
     * the same type as successful ones.
     */
    private final Class<T> mClazz;
    private final Retrofit mRetrofit;

    public ApiResponseSingleTransformer(Class<T> clazz, Retrofit retrofit)
    {
        mClazz = clazz;
        mRetrofit = retrofit;
    }

    @Override
    public SingleSource<D> apply(Single<retrofit2.Response<T>> upstream)
    {
        return upstream.map(tResponse -> {
						            if (tResponse.isSuccessful())
						            {
						                IResponse<D> body = tResponse.body();
						                return body.getData(tResponse.headers().toMultimap());
                            }
                            else
                            {
                                final okhttp3.ResponseBody errorBody = tResponse.errorBody();
                                if (errorBody != null)
                                {
                                    try
                                    {
                                        // An empty annotation array means the converter is chosen
                                        // by type alone.
                                        Converter<ResponseBody, T> errorConverter = mRetrofit.responseBodyConverter(
                                                mClazz,
                                                new Annotation[0]);

                                        // If parsing throws an IO or runtime exception it is
                                        // ignored, and the status-code error below is thrown
                                        // instead.
                                        IResponse<D> error = errorConverter.convert(errorBody);

                                        MetaData as24Meta = error.getMetaData();
                                        if (as24Meta != null)
                                        {
                                            throw new ApiError(as24Meta);
                                        }
                                    }
																		catch (IOException | RuntimeException ignored) {}
                                }

																// Reached when there is no error body, no metadata,
																// or parsing failed; for example, a 404 with an
																// empty body becomes ApiError(404).
																throw new ApiError(tResponse.code());
                            }
										    })
										    .onErrorResumeNext(throwable -> {
										        // The order matters: SocketTimeoutException is an
										        // IOException, so it must be tested first to get -2
										        // rather than -1. ApiError passes through unchanged,
										        // so the errors built in the map step keep their
										        // codes.
										        if (throwable instanceof ApiError)
										        {
										            return Single.error(throwable);
										        }
										        else if (throwable instanceof SocketTimeoutException)
										        {
										            return Single.error(new ApiError(-2));
										        }
										        else if (throwable instanceof JsonParseException)
										        {
										            return Single.error(new ApiError(-3));
										        }
										        else if (throwable instanceof IOException)
										        {
										            return Single.error(new ApiError(-1));
										        }
										        else if (throwable instanceof HttpException)
										        {
										            // HttpException and the core ApiError carry their
										            // HTTP code into the new error; anything else, such
										            // as a NullPointerException, gets -99.
										            return Single.error(new ApiError(((HttpException) throwable).code()));
										        }
										        else if (throwable instanceof ch.welnezo.core.exceptions.ApiError)
										        {
										            return Single.error(new ApiError(((ch.welnezo.core.exceptions.ApiError) throwable).getHttpCode()));
										        }
										        return Single.error(new ApiError(-99));
                        });
    }
}
