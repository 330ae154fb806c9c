/*
 * Implements IUserApiService on top of the Retrofit-generated IUserApi. Each method calls one
 * endpoint, passes the wrapped Response through a transformer, and hands back plain values. The
 * user calls go through a shared ApiSingleTransformer and then take the User from the reply's
 * result field. Token and origin replies go through RxUtil.ApiResponseTransformer instances, which
 * are built with the Retrofit instance and the reply class. Fraud checks also pull device details
 * and the language from the injected services at call time.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.RegistrationUser;
import ch.welnezo.welnezo.shared.user.models.SecurityTokenResponse;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.models.UserOriginResponse;
import ch.welnezo.welnezo.shared.user.models.UserResponse;
import ch.welnezo.core.api.transformers.ApiSingleTransformer;

import io.reactivex.Single;

import retrofit2.Retrofit;

import rx.Observable;

public class UserApiService implements IUserApiService {

    private final IUserApi mUserApi;
    private final IApplicationService mApplicationService;
    /**
     * Shared by getAuthorizedUser and register because both endpoints reply with UserResponse;
     * checkFraud builds its own transformer since its reply type is FraudReport.
     */
    private final ApiSingleTransformer<UserResponse> mUserTransformer;
    private final RxUtil.ApiResponseTransformer<SecurityTokenResponse, String> mTokenTransformer;
    private final RxUtil.ApiResponseTransformer<UserOriginResponse, String> mUserOriginTransformer;
    private final ILocalizationService mLocalizationService;

    public UserApiService(Retrofit retrofit, IApplicationService applicationService, ILocalizationService localizationService) {
        // Retrofit generates the IUserApi implementation once here, and every method of this class
        // reuses it.
        mUserApi = retrofit.create(IUserApi.class);
        mApplicationService = applicationService;
        mUserTransformer = new ApiSingleTransformer<>();
        mTokenTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, SecurityTokenResponse.class);
        mUserOriginTransformer = new RxUtil.ApiResponseTransformer<>(retrofit, UserOriginResponse.class);
        mLocalizationService = localizationService;
    }

    @Override
    public Single<User> getAuthorizedUser(){
        // compose runs the shared transformer over the Response, and map then takes the User out
        // of the UserResponse it yields.
        return mUserApi.getAuthorizedUser().compose(mUserTransformer)
                .map(response -> response.result);
    }

    @Override
    public Observable<String> getSecurityToken(){
        // The token transformer turns the wrapped SecurityTokenResponse into its String value, so
        // the caller receives only the token text.
        return mUserApi.getSecurityToken().compose(mTokenTransformer);
    }

    @Override
    public Single<User> register(RegistrationUser registrationUser){
        // Posts the RegistrationUser as the JSON body, then unwraps the created User the same way
        // getAuthorizedUser does.
        return mUserApi.registration(registrationUser).compose(mUserTransformer)
                .map(response -> response.result);
    }

    @Override
    public Single<FraudReport> checkFraud(String email) {
        // Screen, time zone, OS and language are read on every call, so each check sends the
        // device's current values, and the given email fills the username form field.
        return mUserApi.checkFraud(mApplicationService.getPixelDepth(),
                mApplicationService.getScreenResolution(),
                mApplicationService.getTimeZone(),
                email,
                mLocalizationService.getCurrentIsoLanguage(),
                mApplicationService.getOperatingSystem())
            .compose(new ApiSingleTransformer<>());
    }

    @Override
    public Observable<String> userOrigin() {
        // first() passes on only the first origin value and then completes; in RxJava 1 it signals
        // an error if the source completes without emitting.
        return mUserApi.userOrigin().compose(mUserOriginTransformer)
                .first();
    }
}
