/*
 * Defines the view model contract for an insertion screen that resolves a vehicle from three text
 * inputs passed to resolveVehicle. The view listens for loading, an error dialog, separate type,
 * month and year input errors, navigation targets, user changes and URLs to open. The contract
 * also exposes login and dealer state, the vehicle list, and login, registration and
 * screen-tracking hooks.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import java.util.List;

import rx.Observable;

public interface IInsertionViewModel extends IBaseViewModel {

    void resolveVehicle(String severalKilometers, String type, String year);

    Observable<Boolean> onLoadingToggled();

    Observable<String> onErrorDialog();

    Observable<String> onTypeInputError();

    Observable<String> onMonthInputError();

    Observable<String> onYearInputError();

    void clearEurotaxVehicles();

    boolean isDealer();

    boolean isUserLoggedIn();

    Observable<InsertionNavigationTarget> onNavigationRequest();

    Observable<User> onUserChanged();

    Observable<String> onUrlRequested();

    void requestOpenMobileWeb();

    List<EurotaxVehicle> getEurotaxVehicles();

    void clearSearch();

    void openLoginPage();

    void trackScreen(int barcodeScannerInsertion);

    void loginSuccessfully();

    void registerSuccessfully();
}
