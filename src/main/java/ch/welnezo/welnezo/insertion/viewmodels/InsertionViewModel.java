/*
 * Validates a manually entered vehicle (type code, first-registration year and month), then asks
 * the insertion service to resolve it and turns the answer into a navigation target for the view.
 * Results reach the view only through subjects exposed as Observables: per-field error texts,
 * loading state, URLs, error dialogs and navigation requests. The view must subscribe before
 * calling resolveVehicle or requestOpenMobileWeb, because the publish subjects do not replay
 * missed values. Login, registration, search and screen events are passed on to the tracking
 * service, and login and dealer state are read from the user service.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.insertion.domain.IInsertionTrackingService;
import ch.welnezo.welnezo.insertion.uimodel.InsertionNavigationTarget;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.models.User;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class InsertionViewModel extends BaseViewModel implements IInsertionViewModel {

    private final IUserService mUserService;
    private final IApplicationService mApplicationService;
    private final IInsertionService mInsertionService;
    private final IInsertionTrackingService mTrackingService;
    private final SchedulersProvider mSchedulersProvider;

    /**
     * Publish subjects deliver only to subscribers present at the time of onNext; a message sent
     * while nobody listens is lost.
     */
    private final PublishSubject<String> mTypeError;
    private final PublishSubject<String> mYearError;
    private final PublishSubject<String> mMonthError;
    /**
     * The only behavior subject here: it replays its latest value, so a view that subscribes
     * mid-request still learns whether loading is on.
     */
    private final BehaviorSubject<Boolean> mLoading;
    private final PublishSubject<String> mUrlBus;
    private final PublishSubject<String> mErrorDialog;
    private final PublishSubject<InsertionNavigationTarget> mNavigationBus;

    public InsertionViewModel(
            IUserService userService,
            ILocalizationService localizationService,
            IApplicationService applicationService,
            IInsertionService insertionService,
            IInsertionTrackingService insertionTrackingService,
            SchedulersProvider schedulersProvider) {
        super(localizationService);
        mUserService = userService;
        mApplicationService = applicationService;
        mInsertionService = insertionService;
        mTrackingService = insertionTrackingService;
        mSchedulersProvider = schedulersProvider;

        mTypeError = PublishSubject.create();
        mYearError = PublishSubject.create();
        mMonthError = PublishSubject.create();
        mLoading = BehaviorSubject.create();
        mUrlBus = PublishSubject.create();
        mErrorDialog = PublishSubject.create();
        mNavigationBus = PublishSubject.create();
    }

    @Override
    public Observable<InsertionNavigationTarget> onNavigationRequest() {
        return mNavigationBus.asObservable();
    }

    @Override
    public Observable<String> onTypeInputError() {
        return mTypeError.asObservable();
    }

    @Override
    public Observable<String> onMonthInputError() {
        return mMonthError.asObservable();
    }

    @Override
    public Observable<String> onYearInputError() {
        return mYearError.asObservable();
    }

    @Override
    public Observable<String> onUrlRequested() {
        return mUrlBus.asObservable();
    }

    @Override
    public Observable<User> onUserChanged() {
        // Passes the user service stream through unchanged, so what it replays or emits on
        // subscribe depends on that service.
        return mUserService.onAuthorizedUserChanged();
    }

    @Override
    public Observable<String> onErrorDialog() {
        return mErrorDialog.asObservable();
    }

    @Override
    public Observable<Boolean> onLoadingToggled() {
        return mLoading.asObservable();
    }

    @Override
    public boolean isUserLoggedIn() {
        return mUserService.isLoggedIn();
    }

    @Override
    public void openLoginPage() {
        mTrackingService.openLoginPage();
    }

    @Override
    public void loginSuccessfully() {
        mTrackingService.loginSuccessfully();
    }

    @Override
    public void registerSuccessfully() {
        mTrackingService.registerSuccessfully();
    }

    @Override
    public boolean isDealer() {
        return mUserService.isDealer();
    }

    @Override
    public void resolveVehicle(String manufacturerCode, String firstRegistrationMonth, String firstRegistrationYear) {

        // Tracked on every call, including attempts that then fail validation.
        mTrackingService.resolveVehicle();

        // Checks run type, then year, then month, and only the first failure is emitted. The month
        // check parses the year, so the year must be validated before it. Example: a blank type
        // with a bad year emits only the type error.
        if (StringUtils.isBlank(manufacturerCode)) {
            mTypeError.onNext(localize("insertion.manualInput.errorMessageType"));
        } else if (!isTypeValid(manufacturerCode)) {
            mTypeError.onNext(localize("insertion.manualInput.errorMessageIncorrectType"));
        } else if (StringUtils.isBlank(firstRegistrationYear)) {
            mYearError.onNext(localize("insertion.manualInput.errorMessageType"));
        } else if (!isYearValid(firstRegistrationYear)) {
            mYearError.onNext(localize("insertion.manualInput.errorMessageIncorrectType"));
        } else if (StringUtils.isBlank(firstRegistrationMonth)) {
            mMonthError.onNext(localize("insertion.manualInput.errorMessageMonth"));
        } else if (!isMonthValid(firstRegistrationMonth, firstRegistrationYear)) {
            mMonthError.onNext(localize("insertion.manualInput.errorMessageIncorrectType"));
        } else {
            // The search is stored in the service before the request starts; clearSearch drops it
            // again.
            mInsertionService.setSearch(manufacturerCode, firstRegistrationYear, firstRegistrationMonth);
            mLoading.onNext(true);

            // Both service calls must succeed. zip runs the combiner once both single results
            // arrive, and an error from either goes straight to onError without running the
            // combiner.
            mInsertionService
                    .resolveVehicleQuery(manufacturerCode, firstRegistrationMonth, firstRegistrationYear)
                    .zipWith(
                            mInsertionService.resolveVehicles(),
                            (result, eurotaxResponse) -> {
                                // Emitted inside the combiner, which is upstream of observeOn, so
                                // this runs before the switch to the main thread.
                                mLoading.onNext(false);
                                // A concrete vehicle id takes priority over the counts. Example:
                                // id 0, count 5 and a null filter value skip the landing case and
                                // go to the filter list, while count 0 falls through to the final
                                // return.
                                if (result.vehicleId > 0) {
                                    return new InsertionNavigationTarget.EditListingTarget(result.vehicleId);
                                } else if (result.count > 3 && eurotaxResponse.result.makeModelFilterValue != null) {
                                    // more than 3 vehicles match the input and the response carries a make/model filter
                                    return InsertionNavigationTarget.Companion.getFilterLandingTarget();
                                } else if (result.count > 0) {
                                    return InsertionNavigationTarget.Companion.getFilterListTarget();
                                }

                                return null;
                            })
                    .subscribeOn(mSchedulersProvider.io())
                    .observeOn(mSchedulersProvider.mainThread())
                    .subscribe(new SingleObserver<InsertionNavigationTarget>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(InsertionNavigationTarget target) {
                            mNavigationBus.onNext(target);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Loading has to be cleared here because the combiner, which clears it
                            // on success, never runs on an error.
                            mLoading.onNext(false);

                            if (throwable instanceof ApiError) {
                                ApiError apiError = (ApiError) throwable;

                                switch (apiError.metaData.httpStatusCode) {
                                    // A status of -1 is handled as no connection.
                                    case -1:
                                        mErrorDialog.onNext(localize("hud.statustext.nointernet"));
                                        break;

                                    case 400: // get all errors and display them in a popup
                                        String errorText = "";
                                        // Messages are joined with no separator, so "A" and "B"
                                        // give "AB"; an empty list emits an empty string.
                                        for (ch.welnezo.welnezo.shared.models.Error err : apiError.metaData.errors) {
                                            errorText = errorText.concat(err.message);
                                        }
                                        mErrorDialog.onNext(errorText);
                                        break;

                                    default:
                                        mErrorDialog.onNext(localize("hud.statustext.otherfailure"));
                                        break;
                                }
                            } else {
                                // Errors that are not ApiError go to the base class alert channel
                                // as a full dialog model, not to the plain string error dialog.
                                AlertDialogViewModel model = new AlertDialogViewModel.Builder()
                                        .title(localize("insertion.manualInput.errorTitle"))
                                        .message(localize("insertion.manualInput.errorMessageServer"))
                                        .positiveButton(localize("insertion.scan.help.close"), null)
                                        .create();
                                mAlertDialog.send(model);
                            }
                        }
                    });
        }
    }

    @Override
    public void clearSearch() {
        mInsertionService.clearSearch();
    }

    @Override
    public List<EurotaxVehicle> getEurotaxVehicles() {
        // Read-only view over the service's list: callers cannot modify it, but it reflects later
        // changes the service makes to the backing list.
        return Collections.unmodifiableList(mInsertionService.getEurotaxVehicles());
    }

    @Override
    public void clearEurotaxVehicles() {
        mInsertionService.clearEurotaxVehicles();
    }

    @Override
    public void requestOpenMobileWeb() {
        // The subscription is not kept. A failed token request shows the generic error dialog.
        mUserService.getSecurityToken().subscribe(securityToken -> {
            String securityTemplate;

            // The URL template is chosen by device form factor.
            if (mApplicationService.isTablet()) {
                securityTemplate = localize("mylistings.createnewad.url.tablet");
            } else {
                securityTemplate = localize("mylistings.createnewad.url.phone");
            }

            // {0} is replaced by the token, or by nothing when the token is blank; {1} is replaced
            // by the back-to-app URL. Example: "...t={0}&b={1}" with token "abc" becomes
            // "...t=abc&b=" followed by that URL.
            String url = securityTemplate.replace("{0}", (StringUtils.isBlank(securityToken) ? "" : securityToken));
            url = url.replace("{1}", mApplicationService.getBackToAppUrl());

            mLoading.onNext(false);
            // Loading is switched off before the URL is published, so the view sees loading end
            // before it opens the page.
            mUrlBus.onNext(url);
        }, throwable -> {
            mLoading.onNext(false);
            mErrorDialog.onNext(localize("hud.statustext.otherfailure"));
        });
    }

    @Override
    public void trackScreen(int sender) {
        mTrackingService.trackScreen(sender);
    }

    private boolean isTypeValid(String type) {
        // matches needs the whole string to fit the pattern. It accepts the single letter X, or
        // six uppercase letters or digits with an optional trailing X. Example: "AB12CD" and
        // "AB12CDX" pass; "ab12cd" and "AB12C" fail.
        return type.matches("X|[A-Z0-9]{6}X?");
    }

    private boolean isYearValid(String year) {
        boolean isValid = false;
        try {
            int yearInt = Integer.parseInt(year);
            // Valid range is 1900 through the current calendar year, both inclusive. Non-numeric
            // text throws NumberFormatException and is reported as invalid.
            if (yearInt >= 1900 && yearInt <= Calendar.getInstance().get(Calendar.YEAR)) {
                isValid = true;
            }
        } catch (NumberFormatException e) {
            isValid = false;
        }
        return isValid;
    }

    private boolean isMonthValid(String month, String year) {
        boolean isValid = false;
        try {
            // parseInt accepts leading zeros, so "03" is read as 3.
            int monthInt = Integer.parseInt(month);
            int yearInt = Integer.parseInt(year);
            Calendar calendar = Calendar.getInstance();
            if (yearInt == calendar.get(Calendar.YEAR)) {
                // Calendar.MONTH is zero-based, hence the +1. Example: in March of the current
                // year, month 3 passes and 4 fails; for any earlier year, 1 to 12 pass.
                if (monthInt >= 1 && monthInt <= calendar.get(Calendar.MONTH) + 1) {
                    isValid = true;
                }
            } else {
                if (monthInt >= 1 && monthInt <= 12) {
                    isValid = true;
                }
            }
        } catch (NumberFormatException e) {
            isValid = false;
        }
        return isValid;
    }
}
