/*
 * View-model contract for the registration screen: localized texts for each label, hint, button
 * and alert, plus the registration call and the login-view tracking hook.
 */
package ch.welnezo.welnezo.account.register.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Single;

public interface IRegisterViewModel extends IBaseViewModel {
    String getTextOfActionBar();

    String getTextOfActionDone();

    String getTextOfRegisterTitle();

    String getTextOfRegisterMessage();

    String getTextOfRegisterErrorTitle();

    String getTextOfRegisterErrorMessage();

    String getTextOfUsernameHint();

    String getTextOfPasswordHint();

    String getTextOfRegisterButton();

    String getTextOfGoToLoginMessage();

    String getTextOfGoToLoginButton();

    String getTextOfRetryButton();

    String getAcceptGdprHtmText();

    /**
     * Emits the registered user, or fails with the errors found in validation or returned by the
     * server.
     */
    Single<User> register(String email, String password, boolean isChecked);

    void viewLogin();
}
