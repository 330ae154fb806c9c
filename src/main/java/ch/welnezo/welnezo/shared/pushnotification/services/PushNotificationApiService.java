/*
 * Adapts the Retrofit token API to IPushNotificationApiService. The constructor builds the API
 * proxy and one ApiResponseTransformer from the same Retrofit instance, and each Observable call
 * goes through that transformer to turn a Response<TokenResponse> into its Device, while the
 * Completable activity report gets ApiErrorCompletableTransformer instead.
 */
package ch.welnezo.welnezo.shared.pushnotification.services;

import ch.welnezo.welnezo.data.util.ApiErrorCompletableTransformer;
import ch.welnezo.welnezo.shared.pushnotification.models.Device;
import ch.welnezo.welnezo.shared.pushnotification.models.TokenResponse;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.Completable;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class PushNotificationApiService implements IPushNotificationApiService {

    private final IPushNotificationApi mApi;
    /**
     * Shared by all three Observable calls, since it is bound only to the Retrofit instance and
     * the TokenResponse type.
     */
    private final RxUtil.ApiResponseTransformer<TokenResponse, Device> mTransformer;

    @Inject
    public PushNotificationApiService(Retrofit retrofit) {
        this.mApi = retrofit.create(IPushNotificationApi.class);
        this.mTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, TokenResponse.class);
    }

    @Override
    public Completable activeToken(String token) {
        return mApi.activeToken(token)
                .compose(new ApiErrorCompletableTransformer());
    }

    @Override
    public Observable<Device> getToken(String token) {
        // PushNotificationService.init reacts to an ApiError with status 404 from this call, so
        // the transformer has to surface HTTP failures as ApiError for that path to work.
        return mApi.getToken(token)
                .compose(mTransformer);
    }

    @Override
    public Observable<Device> createToken(String token) {
        return mApi.createToken(token)
                .compose(mTransformer);
    }

    @Override
    public Observable<Device> updateToken(String tokenOld, String tokenNew) {
        return mApi.updateToken(tokenOld, tokenNew)
                .compose(mTransformer);
    }
}
