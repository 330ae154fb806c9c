/*
 * Fetches the retirement settings over HTTP. It builds the Retrofit endpoint and a response
 * transformer from the same Retrofit instance, and turns an optional timestamp into a
 * conditional-request header.
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.appretirement.models.AppRetirementSetting;
import ch.welnezo.welnezo.shared.appretirement.models.AppRetirementSettingResponse;
import ch.welnezo.welnezo.shared.services.ApiUtil;
import ch.welnezo.welnezo.shared.services.RxUtil;

import java.util.Date;

import retrofit2.Retrofit;

import rx.Observable;

public class AppRetirementApiService implements IAppRetirementApiService {
    private final IAppRetirementApi mApi;
    private final RxUtil.ApiResponseTransformer<AppRetirementSettingResponse, AppRetirementSetting> mTransformer;

    public AppRetirementApiService(Retrofit retrofit) {
        this.mApi = retrofit.create(IAppRetirementApi.class);
        this.mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, AppRetirementSettingResponse.class);
    }

    @NonNull
    @Override
    public Observable<AppRetirementSetting> getAppRetirementSettings(@Nullable Date timestamp) {
        // A null timestamp yields a null header value, which Retrofit leaves out, so the request
        // is unconditional.
        String ifModifiedSince = timestamp == null ? null : ApiUtil.toGMTDateTime(timestamp);
        // The transformer converts Observable<Response<AppRetirementSettingResponse>> into
        // Observable<AppRetirementSetting>; how non-success responses are handled is up to RxUtil.
        return mApi.getAppRetirementSettings(ifModifiedSince).compose(mTransformer);
    }
}
