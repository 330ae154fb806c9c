/*
 * Drives the registration screen: its getters turn fixed keys into localized texts, and register()
 * validates the email and password, asks the user service to create the account and reports the
 * outcome to tracking. Every failure leaving register() is a RegistrationError whose map keys tell
 * the screen what went wrong: 1 email, 2 password, 3 a status text for HTTP codes -1 or -2, 4
 * credentials, 0 a generic failure. Screen views and screenshots are tracked under the register
 * screen key.
 */
package ch.welnezo.welnezo.account.register.viewmodels;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.account.register.exceptions.RegistrationError;
import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.Util;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.exceptions.ApiError;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

public class RegisterViewModel extends BaseViewModel implements IRegisterViewModel {
    private final IApplicationService applicationService;
    private final IUserService userService;
    private final IRegisterTrackingService trackingService;
    private final ILocalizationService localizationService;

    public RegisterViewModel(IApplicationService applicationService,
                             IUserService userService,
                             IRegisterTrackingService trackingService,
                             ILocalizationService localizationService) {
        super(localizationService);
        this.applicationService = applicationService;
        this.userService = userService;
        this.trackingService = trackingService;
        this.localizationService = localizationService;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume records a screen view, so coming back to the screen counts again.
        trackingService.trackScreen(R.string.screen_register);
    }

    @Override
    public void onScreenshotTaken(String path) {
        trackingService.trackScreenshotTaken(R.string.screen_register);
    }

    @Override
    public String getTextOfActionBar() {
        return localizationService.localize("registration.navbartitle");
    }

    @Override
    public String getTextOfActionDone() {
        // Uses the same key as the register button text.
        return localizationService.localize("account.buttontitle.registernow");
    }

    @Override
    public String getTextOfRegisterTitle() {
        return localizationService.localize("registration.why.title");
    }

    @Override
    public String getTextOfRegisterMessage() {
        return localizationService.localize("registration.why.message");
    }

    @Override
    public String getTextOfRegisterErrorTitle() {
        return localizationService.localize("registration.alert.title.alreadyregistered");
    }

    @Override
    public String getTextOfRegisterErrorMessage() {
        return localizationService.localize("hud.statusmessage.invalidcredentials");
    }

    @Override
    public String getTextOfUsernameHint() {
        return localizationService.localize("account.label.placeholderusername");
    }

    @Override
    public String getTextOfPasswordHint() {
        return localizationService.localize("account.label.placeholderpassword");
    }

    @Override
    public String getTextOfRegisterButton() {
        return localizationService.localize("account.buttontitle.registernow");
    }

    @Override
    public String getTextOfGoToLoginMessage() {
        return localizationService.localize("account.label.haveaccount");
    }

    @Override
    public String getTextOfGoToLoginButton() {
        return localizationService.localize("account.buttontitle.tosignin");
    }

    @Override
    public String getTextOfRetryButton() {
        return localizationService.localize("general.retry");
    }

    @Override
    public String getAcceptGdprHtmText() {
        return localizationService.localize("gdpr.registration.message");
    }

    @Override
    public Single<User> register(String email, String password, boolean gdprConsentGranted) {
        // Validation must complete before the Single returned by doRegister is subscribed, so
        // invalid input stops the chain first; doRegister itself and getBackToAppUrl are still
        // called while this chain is built. Any error is mapped to a RegistrationError before
        // doOnError inspects it, and a success passes the returned user to tracking.
        return validateData(email, password)
                .andThen(doRegister(email, password, gdprConsentGranted, applicationService.getBackToAppUrl()))
                .onErrorResumeNext(e -> Single.error(transformError(e)))
                .doOnError(e -> {
                    // error key 4: invalid credentials
                    if (e instanceof RegistrationError && ((RegistrationError) e).errors.containsKey(4)) {
                        trackingService.registerFailed();
                    }
                })
                .doOnSuccess(trackingService::register);
    }

    /**
     * Passes a RegistrationError through unchanged and wraps anything else. Example: an ApiError
     * with HTTP code 500 matches no case, leaves the map empty and becomes key 0 with the generic
     * failure text; code 401 yields key 4 with an empty message.
     */
    private RegistrationError transformError(Throwable throwable) {
        if (throwable instanceof RegistrationError) {
            return (RegistrationError) throwable;
        }

        // The keys here are the same codes that validateData uses, so the screen handles both
        // sources alike.
        Map<Integer, String> errors = new ArrayMap<>();
        if (throwable instanceof ApiError) {
            switch (((ApiError) throwable).getHttpCode()) {
                case -1:
                    errors.put(3, localizationService.localize("hud.statustext.nointernet"));
                    break;
                case -2:
                    errors.put(3, localizationService.localize("hud.statustext.otherfailure"));
                    break;
                case 401:
                case 403:
                    errors.put(4, "");
                    trackingService.registerFailed();
                    break;
            }
        }

        if (errors.isEmpty()) {
            errors.put(0, localizationService.localize("hud.statustext.otherfailure"));
            trackingService.registerFailed();
        }

        return new RegistrationError(errors);
    }

    @Override
    public void viewLogin() {
        trackingService.viewLogin();
    }

    private Completable validateData(String email, String password) {
        // fromCallable turns the thrown RegistrationError into the Completable's error; the
        // returned 0 is ignored. Both checks run before throwing, so a bad email with an empty
        // password yields keys 1 and 2 together.
        return Completable.fromCallable(() -> {
            Map<Integer, String> errors = new ArrayMap<>();

            if (!Util.isEmailValid(email)) {
                errors.put(1, localizationService.localize("registration.alert.message.invalidemail"));
            }
            // Null, empty or shorter than six characters fails; for example the five-character
            // password "abc12" gets key 2.
            if (TextUtils.isEmpty(password) || password.length() < 6) {
                errors.put(2, localizationService.localize("registration.alert.message.invalidpassword"));
            }

            if (!errors.isEmpty()) {
                throw new RegistrationError(errors);
            }

            return 0;
        });
    }

    private Single<User> doRegister(String email, String password, boolean gdprConsentGranted, String backToAppUrl) {
        // Consent is forwarded only in the flag whose build check holds: with isAS24() true,
        // isMS24() false and consent granted, the service receives true then false; without
        // consent both are false.
        boolean as24GdprConsentGranted = BuildConfigUtil.isAS24() && gdprConsentGranted;
        boolean ms24GdprConsentGranted = BuildConfigUtil.isMS24() && gdprConsentGranted;
        return userService.register(email, password, as24GdprConsentGranted, ms24GdprConsentGranted, backToAppUrl);
    }
}
