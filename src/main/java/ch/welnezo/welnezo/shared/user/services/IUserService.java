/*
 * Describes the app-facing user service: login, registration, logout, the current user and its
 * change streams, the security token, and the user tag. UserModule binds it to UserService, which
 * is built from IUserApiService, IUserStore, IUserTagStore and an AuthenticationUseCase.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Maybe;
import io.reactivex.Single;

import rx.Observable;

public interface IUserService {
    /**
     * Codes for User.userType; User.isDealer compares against USER_DEALER.
     */
    int USER_ANONYMOUS = 0;
    int USER_DEALER = 1;
    int USER_PRIVATE = 3;

    boolean isLoggedIn();
    boolean isDealer();

    Single<User> login(String email, String password);

    User getAuthorizedUser();
    Observable<User> onAuthorizedUserChanged();
    /**
     * Fully qualified so that it returns an RxJava 2 Observable, unlike the imported RxJava 1
     * rx.Observable used by the other streams.
     */
    io.reactivex.Observable<User> observeAppUser();
    Maybe<User> getAuthorizedUserInfo();

    Single<User> register(String email, String password, boolean settingWantsAutoNewsletter, boolean settingWantsMotoNewsletter, String s);

    Single<FraudReport> getFraudReport(String email);

    void logout();

    String getUsername();

    Observable<String> getSecurityToken();

    Observable<String> updateUserTag(String trackingReference);

    Observable<String> onUserTagUpdated();


    Single<String> updateUserTagInfo(String userTagInfo);

    Observable<String> userOrigin();
}
