/*
 * Defines what an insertion redirect screen needs from its view model: localized texts for the
 * action bar, button, advantages and login or registration prompts, a command that starts ad
 * creation and sends the URL to open through onOpenUrl, tracking hooks, and reactive sources for
 * the authorized user, starting product and user status.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus;
import ch.welnezo.feature.insertion.presentation.uimodel.StartingProductUiModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import rx.Observable;

public interface IInsertionRedirectViewModel extends IBaseViewModel {

    void createInsertion();

    List<String> getAdvantages();

    String getHtmlTextOfProductsAdvice();

    String textOfActionBar();

    String textOfNextButton();

    String textOfAdvantageTitle();

    String loginTitle();

    String loginMessage();

    String registrationTitle();

    String registrationMessage();

    /**
     * RxJava 1 Observable here, while the user, product and status sources below are RxJava 2
     * Maybe and Single types.
     */
    Observable<String> onOpenUrl();

    void trackScreen(int screen);

    Maybe<User> getAuthorizedUser();

    void openLoginPage();

    void loginSuccessfully();

    void registerSuccessfully();

    void trackConfirmedRegistration();

    Single<StartingProductUiModel> getStartingProduct();

    Single<UserStatus> getUserStatus();
}
