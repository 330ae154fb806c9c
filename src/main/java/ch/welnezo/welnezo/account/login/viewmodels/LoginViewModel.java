/*
 * Drives the login screen by supplying localized texts, building the forgot-password address and
 * starting logins through the user service. Each outcome becomes an integer status code on an
 * event bus that the screen observes. Success is reported from the authorized-user stream rather
 * than from the login call itself, so a user already signed in when the view model is built is
 * reported at once. Failures are mapped from the error type and HTTP code, and each failed attempt
 * is tracked.
 */
package ch.welnezo.welnezo.account.login.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.account.login.services.ILoginTrackingService;
import ch.welnezo.welnezo.domain.users.BiometricLoginUseCase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.exceptions.ApiError;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;

import rx.Observable;

import timber.log.Timber;

public class LoginViewModel extends BaseViewModel implements ILoginViewModel {
  private final IApplicationService mApplicationService;
  private final ILoginTrackingService mTrackingService;
  private final IUserService mUserService;
  private final BiometricLoginUseCase biometricLoginUsecase;
  private final ILocalizationService mLocalizationService;
  /**
   * Carries login status codes to the screen; both the authorized-user subscription and the login
   * error handler send on it.
   */
  private final EventBus<Integer> mLoginListener;


  public LoginViewModel(IApplicationService applicationService, BiometricLoginUseCase biometricLoginUseCase, IUserService userService,
                        ILoginTrackingService trackingService,
                        ILocalizationService localizationService) {

    super(localizationService);

    mLocalizationService = localizationService;
    mApplicationService = applicationService;
    mUserService = userService;
    mTrackingService = trackingService;
    this.biometricLoginUsecase = biometricLoginUseCase;
    mLoginListener = new EventBus<>();

    // Success path: whenever the user service publishes a non-null authorized user, the progress
    // message is cleared, a success toast is shown and STATUS_SUCCESSFUL is sent; null updates are
    // ignored.
    addSubscription(
      mUserService.onAuthorizedUserChanged(),
      new OnNextSubscriber<User>(user -> {
        if (user != null) {
          sendProgressMessage(null);
          sendToastMessage(mLocalizationService.localize("hud.statustext.signinsuccess"));
          mLoginListener.send(STATUS_SUCCESSFUL);
        }
      })
    );

    // Covers a user who is already authorized when the view model is created, so the screen can
    // move on without a new login.
    if (mUserService.getAuthorizedUser() != null) {
      mLoginListener.send(STATUS_SUCCESSFUL);
    }
  }


  // region Implements ILoginViewModel

  @Override
  public void onResume() {
    super.onResume();

    // The screen view is tracked on every resume, after the base class has run its own resume
    // logic.
    mTrackingService.trackScreen(R.string.screen_login);
  }

  @Override
  public void onScreenshotTaken(String screen) {
    // The screen argument is ignored, so the login screen name is reported whatever the caller
    // passes.
    mTrackingService.trackScreenshotTaken(R.string.screen_login);
  }

  @Override
  public String getForgotPasswordUrl() {
    String url;
    // device type 2 is a tablet
    if (mApplicationService.getDeviceType() == 2) {
      url = mLocalizationService.localize("account.forgotpwd.url.tablet");
    } else {
      url = mLocalizationService.localize("account.forgotpwd.url.phone");
    }

    if (!url.startsWith("http://") && !url.startsWith("https://"))
      url = "http://" + url;

    // Appends a backurl query with a {0} placeholder only when the address doesn't already mention
    // backurl; a localized value may carry its own {0}, which the next step fills.
    if (!url.contains("backurl")) {
      url += "?backurl={0}";
    }

    // String.replace swaps every {0}, so host/path?backurl={0} becomes host/path?backurl= followed
    // by the back-to-app address.
    url = url.replace("{0}", mApplicationService.getBackToAppUrl());

    return url;
  }

  @Override
  public String getTextOfActionBar() {
    return mLocalizationService.localize("account.navbartitle.signin");
  }

  @Override
  public String getTextOfActionDone() {
    return mLocalizationService.localize("account.buttontitle.signin");
  }

  @Override
  public String getTextOfLoginTitle() {
    return mLocalizationService.localize("signin.why.title");
  }

  @Override
  public String getTextOfLoginMessage() {
    return mLocalizationService.localize("signin.why.message");
  }

  @Override
  public String getTextOfLoginErrorTitle() {
    return mLocalizationService.localize("signin.alert.title.invalidcredentials");
  }

  @Override
  public String getTextOfLoginErrorMessage() {
    return mLocalizationService.localize("signin.alert.message.invalidcredentials");
  }

  @Override
  public String getTextOfUsernameHint() {
    return mLocalizationService.localize("account.label.placeholderusername");
  }

  @Override
  public String getTextOfPasswordHint() {
    return mLocalizationService.localize("account.label.placeholderpassword");
  }

  @Override
  public String getTextOfLoginButton() {
    // Uses the same key as getTextOfActionDone, so the button and the action label read alike.
    return mLocalizationService.localize("account.buttontitle.signin");
  }

  @Override
  public String getTextOfForgotPasswordButton() {
    return mLocalizationService.localize("account.buttontitle.requestcredentials");
  }

  @Override
  public String getTextOfGoToRegistrationMessage() {
    return mLocalizationService.localize("account.label.noaccount");
  }

  @Override
  public String getTextOfGoToRegistrationButton() {
    return mLocalizationService.localize("account.buttontitle.registernow");
  }

  @Override
  public String getTextOfRetryButton() {
    return mLocalizationService.localize("general.retry");
  }

  /**
   * Maps an error code to a message: -1 gives the no-internet text, 403 the forbidden text, and
   * any other code, including 401 or -2, the generic failure text.
   */
  @Override
  public String getLoginErrorMessage(int errorCode) {
    // -1 signals a missing network connection
    if (errorCode == -1) {
      return mLocalizationService.localize("hud.statustext.nointernet");
    } else if (errorCode == HttpURLConnection.HTTP_FORBIDDEN) {
      return mLocalizationService.localize("hud.statustext.forbidden");
    } else {
      return mLocalizationService.localize("hud.statustext.otherfailure");
    }
  }

  @Override
  public Disposable login(String username, String password) {
    // Progress is shown before the request; both the success and the error path clear it by
    // sending null.
    sendProgressMessage(mLocalizationService.localize("hud.statustext.signingin"));
    return mUserService.login(username, password)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(user -> {
          mTrackingService.login();
          sendProgressMessage(null);
        }, error -> {
          sendProgressMessage(null);

          if (error instanceof ApiError) {
            int errorStatusCode = ((ApiError)error).getHttpCode();
            Timber.i("Loggin Status %d", errorStatusCode);
            // negative codes are client-side failures and are passed on as they are
            if (errorStatusCode == -1 || errorStatusCode == -2) {
              mLoginListener.send(errorStatusCode);
            } else
              mLoginListener.send(STATUS_INVALID_CREDENTIALS);
          } else {
            // Any error that isn't an ApiError becomes STATUS_FAILURE (0).
            mLoginListener.send(STATUS_FAILURE);
          }

          // Tracked once per failed attempt, after the status has been sent.
          mTrackingService.loginFailed();
        });
  }

  @Override
  public Observable<Integer> onLoginListener() {
    return mLoginListener.asObservable();
  }

  @Override
  public void requestPassword() {
    mTrackingService.requestPassword();
  }

  @Override
  public void viewRegister() {
    mTrackingService.viewRegister();
  }

  @Override
  public Single<FraudReport> getFraudReport(String username) {
    // Passed straight through, with no scheduler set here.
    return mUserService.getFraudReport(username);
  }

  @Override
  public Single<Boolean> canAuthorizeWithFingerprints() {
    // Fingerprint login counts as available only when the stored username is non-null and
    // non-empty; an error from the use case passes through map to the subscriber.
    return biometricLoginUsecase.getUsername()
        .map(u -> u != null && !u.isEmpty());
  }

}
