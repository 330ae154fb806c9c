/*
 * Defines what the login screen needs from its view model: localized texts, the forgot-password
 * address, fraud and fingerprint checks, and tracking hooks. It also defines a login call whose
 * outcome arrives as integer status codes on an observable rather than through the call's return
 * value.
 */
package ch.welnezo.welnezo.account.login.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;
import ch.welnezo.welnezo.shared.user.models.FraudReport;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import rx.Observable;

public interface ILoginViewModel extends ISubscriptionViewModel, IBaseViewModel {
    /**
     * Status codes sent on the login listener; 200 and 401 mirror HTTP success and unauthorized,
     * and the view model also sends other values, such as negative client-side codes.
     */
    int STATUS_FAILURE = 0;
    int STATUS_SUCCESSFUL = 200;
    int STATUS_INVALID_CREDENTIALS = 401;

    String getForgotPasswordUrl();

    String getTextOfActionBar();
    String getTextOfActionDone();

    String getTextOfLoginTitle();
    String getTextOfLoginMessage();
    String getTextOfLoginErrorTitle();
    String getTextOfLoginErrorMessage();

    String getTextOfUsernameHint();
    String getTextOfPasswordHint();
    String getTextOfLoginButton();
    String getTextOfForgotPasswordButton();
    String getTextOfRetryButton();
    String getTextOfGoToRegistrationMessage();
    String getTextOfGoToRegistrationButton();

    Single<Boolean> canAuthorizeWithFingerprints();
    String getLoginErrorMessage(int errorCode);

    /**
     * Returns the subscription so the caller can dispose it; success or failure is reported only
     * through onLoginListener.
     */
    Disposable login(String username, String password);
    Observable<Integer> onLoginListener();

    void requestPassword();
    void viewRegister();

    Single<FraudReport> getFraudReport(String username);
}
