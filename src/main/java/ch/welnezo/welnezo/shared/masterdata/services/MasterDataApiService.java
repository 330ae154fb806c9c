/*
 * Wraps the Retrofit master-data API so callers get either domain values or raw payload bytes,
 * with HTTP and I/O failures turned into ApiError values. The parsed call hands its response to a
 * shared response transformer built from the same Retrofit instance. The raw call reads the whole
 * body into memory and completes empty on 304 Not Modified. For other HTTP failures it tries to
 * decode metadata from the error body before falling back to the plain status code.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.shared.masterdata.models.MasterData;
import ch.welnezo.welnezo.shared.masterdata.models.MasterDataResponse;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.MetaData;
import ch.welnezo.welnezo.shared.services.RxUtil;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;

public class MasterDataApiService implements IMasterDataApiService {

    private final Retrofit mRetrofit;
    private final IMasterDataApi mMasterDataApi;
    private final RxUtil.ApiResponseTransformer<MasterDataResponse, MasterData> mTransformer;

    public MasterDataApiService(Retrofit retrofit) {
        mRetrofit = retrofit;
        mMasterDataApi = mRetrofit.create(IMasterDataApi.class);
        // Built once and reused by every getMasterData call; it converts the wrapped
        // MasterDataResponse into MasterData.
        mTransformer = new RxUtil.ApiResponseTransformer<>(mRetrofit, MasterDataResponse.class);
    }

    @Override
    public Observable<MasterData> getMasterData(String ifModifiedSince) {
        return mMasterDataApi.getMasterData(ifModifiedSince).compose(mTransformer);
    }

    @Override
    public Observable<byte[]> getMasterDataRaw(String ifModifiedSince) {
        return mMasterDataApi
                .getMasterDataRaw(ifModifiedSince)
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        try {
                            // Reads the entire streamed body into memory; a read failure becomes
                            // ApiError -3, the same code used below for JSON parse failures.
                            return Observable.just(response.body().bytes());
                        }
                        catch (IOException e) {
                            return Observable
                                    .error(new ApiError(-3));
                        }
                    }
                    else {
                        // A 304 means nothing is newer than the If-Modified-Since value, so the
                        // stream completes with no item instead of failing; subscribers must
                        // handle empty completion.
                        if (response.code() == 304) {
                            return Observable.empty();
                        } else {
                            ResponseBody body = response.errorBody();
                            if (body != null) {
                                MasterDataResponse data;
                                try {
                                    // The error body is decoded with the same converter as a
                                    // successful MasterDataResponse, only so that its metadata can
                                    // be read.
                                    data = (MasterDataResponse) mRetrofit.
                                            responseBodyConverter(MasterDataResponse.class, new Annotation[0])
                                            .convert(body);
                                    MetaData metaData = data.getMetaData();
                                    if (metaData != null) {
                                        // The HTTP status is copied into the decoded metadata, so
                                        // a 500 whose body carries metadata yields
                                        // ApiError(metaData) with httpStatusCode 500.
                                        metaData.httpStatusCode = response.code();
                                        return Observable.error(new ApiError(metaData));
                                    }
                                    return Observable
                                            .error(new ApiError(response.code()));
                                }
                                catch (IOException e) {
                                    // If the error body cannot be decoded, only the status code is
                                    // kept.
                                    return Observable
                                            .error(new ApiError(response.code()));
                                }
                            } else {
                                return Observable
                                        .error(new ApiError(response.code()));
                            }
                        }
                    }
                })
                .onErrorResumeNext(f -> {
                    if (f instanceof ApiError) {
                        return Observable.error(f);
                    }
                    // SocketTimeoutException is an IOException, so this check must precede the
                    // generic IOException case or timeouts would map to -1.
                    if (f instanceof SocketTimeoutException) {
                        return Observable.error(new ApiError(-2));
                    }
                    if (f instanceof JsonParseException) {
                        return Observable.error(new ApiError(-3));
                    }
                    if (f instanceof IOException) {
                        return Observable.error(new ApiError(-1));
                    }
                    return Observable.error(f);
                });
    }
}
