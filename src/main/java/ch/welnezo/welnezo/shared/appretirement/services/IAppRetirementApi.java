/*
 * Retrofit endpoint that fetches the settings, optionally as a conditional request.
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.appretirement.models.AppRetirementSettingResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface IAppRetirementApi {
	/**
	 * Wrapping the body in Response keeps status and headers visible to the transformer; a null
	 * header argument is omitted from the request.
	 */
	@GET("masterdata/settings")
	Observable<Response<AppRetirementSettingResponse>> getAppRetirementSettings(@Nullable @Header("If-Modified-Since") String ifModifiedSince);
}
