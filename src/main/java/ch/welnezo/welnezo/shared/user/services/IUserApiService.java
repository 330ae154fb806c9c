/*
 * Returns user data already taken out of the API reply objects. UserApiService implements it over
 * IUserApi, keeping that interface's mix of RxJava 2 Single and RxJava 1 Observable.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.user.models.FraudReport;
import ch.welnezo.welnezo.shared.user.models.RegistrationUser;
import ch.welnezo.welnezo.shared.user.models.User;

import io.reactivex.Single;

import rx.Observable;

public interface IUserApiService {
    Single<User> getAuthorizedUser();
    Single<User> register(RegistrationUser registrationUser);
    Single<FraudReport> checkFraud(String username);
    Observable<String> getSecurityToken();
    Observable<String> userOrigin();
}
