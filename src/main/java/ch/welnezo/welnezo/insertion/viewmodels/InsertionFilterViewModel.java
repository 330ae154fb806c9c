/*
 * Drives a vehicle filter screen by wrapping the insertion service in reactive streams for the
 * view. Loading the filter question and creating a vehicle run on an io thread and deliver on the
 * Android main thread. Property changes go through the service, which owns both the vehicle list
 * and the selected properties, while this class only reads them back. Results reach the view
 * through publish subjects, so the view must subscribe before starting an action or it misses that
 * emission; failures become snackbar or toast models sent through the base class.
 */
package ch.welnezo.welnezo.insertion.viewmodels;

import android.net.Uri;
import android.text.TextUtils;

import ch.welnezo.welnezo.insertion.domain.IInsertionService;
import ch.welnezo.welnezo.insertion.domain.IInsertionTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.SnackbarViewModel;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.EurotaxVehicle;
import ch.welnezo.welnezo.shared.viewmodels.ToastMessageViewModel;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class InsertionFilterViewModel extends BaseViewModel implements IInsertionFilterViewModel {

    private final IInsertionService mInsertionService;
    private final IApplicationService mApplicationService;
    private final IUserService mUserService;
    private final IInsertionTrackingService mInsertionTrackingService;

    /**
     * PublishSubject keeps no value, so only observers subscribed at the moment of onNext receive
     * it.
     */
    private final PublishSubject<EurotaxResponse.Question> mQuestionBus;
    private final PublishSubject<String> mPropsBus;
    private final PublishSubject<Uri> mUrlBus;
    private final PublishSubject<Integer> mVehicleBus;
    private final PublishSubject<Boolean> mLoadingBus;

    public InsertionFilterViewModel(final ILocalizationService localizationService, final IInsertionService insertionService, final IUserService userService, final IApplicationService applicationService, final IInsertionTrackingService insertionTrackingService) {
        super(localizationService);
        mInsertionTrackingService = insertionTrackingService;
        this.mInsertionService = insertionService;
        this.mApplicationService = applicationService;
        this.mUserService = userService;

        mQuestionBus = PublishSubject.create();
        mPropsBus = PublishSubject.create();
        mUrlBus = PublishSubject.create();
        mVehicleBus  = PublishSubject.create();
        mLoadingBus  = PublishSubject.create();
    }

    @Override
    public void resolveVehicles() {
        // Loading goes on before the request starts and both callbacks turn it off, so a finished
        // call, successful or not, ends with false.
        mLoadingBus.onNext(true);
        // Work runs on an io thread, but results are observed on the main thread, so every subject
        // below is fed from the main thread.
        mInsertionService.resolveVehicles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<EurotaxResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(EurotaxResponse value) {
                // Only the make/model filter question is forwarded, and it is emitted before
                // loading goes off, so the view already has the question when progress hides.
                EurotaxResponse.Question makeModelFilterValue = value.result.makeModelFilterValue;
                mQuestionBus.onNext(makeModelFilterValue);
                mLoadingBus.onNext(false);

            }

            @Override
            public void onError(Throwable error) {
                // The retry action calls resolveVehicles again, which restarts the whole cycle,
                // including a new loading true.
                SnackbarViewModel model = new SnackbarViewModel.Builder()
                        .message(localize("hud.statustext.nointernet"))
                        .duration(-2)
                        .action(localize("general.retry"), () -> resolveVehicles())
                        .create();
                mSnackbar.send(model);
                mLoadingBus.onNext(false);
            }
        });
    }

    @Override
    public Observable<Boolean> onLoadingChanged() {
        return mLoadingBus.asObservable();
    }

    @Override
    public Observable<EurotaxResponse.Question> onQuestionLoaded() {
        return mQuestionBus.asObservable();
    }

    @Override
    public Observable<String> onPropertiesChanged() {
        return mPropsBus.asObservable();
    }

    @Override
    public Observable<Uri> onUrlRequested() {
        return mUrlBus.asObservable();
    }

    @Override
    public int getVehicleCount() {
        return mInsertionService.getEurotaxVehicles().size();
    }

    @Override
    public Observable<Integer> onVehicleCreated() {
        return mVehicleBus.asObservable();
    }

    /**
     * The service records the property first and then rebuilds its prop string, so observers get
     * the string as the service formats it after this change, not just the new item.
     */
    @Override
    public void addProp(String property, String value, String text) {
        mInsertionService.addProp(property, value, text);
        mPropsBus.onNext(mInsertionService.getPropString());
    }

    @Override
    public void clearProps() {
        // After clearing, the recomputed string is emitted so the view can reset what it shows.
        mInsertionService.clearProps();
        mPropsBus.onNext(mInsertionService.getPropString());
    }

    @Override
    public List<EurotaxVehicle> getEurotaxVehicles() {
        return mInsertionService.getEurotaxVehicles();
    }

    @Override
    public void createVehicle(int position) {
        // position indexes the service's current list, so it must be from 0 to size minus 1;
        // otherwise List.get throws IndexOutOfBoundsException before any request starts.
        List<EurotaxVehicle> list = mInsertionService.getEurotaxVehicles();
        EurotaxVehicle vehicle = list.get(position);
        // The vehicle is created from its provider id and transmission type id, and the Integer
        // the service returns goes unchanged to onVehicleCreated observers.
        mInsertionService.createVehicle(vehicle.providerVehicleId, vehicle.transmissionType.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Integer value) {
                mVehicleBus.onNext(value);
            }

            @Override
            public void onError(Throwable e) {

                ToastMessageViewModel model;
                // The status from the error metadata selects the message: -1 gives the no-internet
                // text, and any other status, for example 500, gives the generic failure text.
                ApiError error = (ApiError) e;
                int httpStatusCode = error.metaData.httpStatusCode;
                if (httpStatusCode == -1) { // Offline.
                    model = new ToastMessageViewModel.Builder()
                            .message(localize("hud.statustext.nointernet"))
                            .duration(0)
                            .create();
                } else {
                    model = new ToastMessageViewModel.Builder()
                            .message(localize("hud.statustext.otherfailure"))
                            .duration(0)
                            .create();

                }
                mToastMessage.send(model);
            }
        });
    }

    @Override
    public void requestOpenMobileWeb() {
        // The URL is built only after the token arrives; if the token request fails, a generic
        // failure toast is shown and no URL is emitted.
        mUserService.getSecurityToken().subscribe((String securityToken) -> {
            // {0} is replaced by the security token (empty if unavailable),
            // {1} by the back-to-app URL.

            StringBuilder sb;
            // Tablets and phones use separate localized URL templates.
            if (mApplicationService.isTablet()) {
                sb = new StringBuilder(localize("mylistings.createnewad.url.tablet"));
            } else {
                sb = new StringBuilder(localize("mylistings.createnewad.url.phone"));
            }
            String url = sb.toString();
            // This step matters because String.replace throws NullPointerException when the
            // replacement is null.
            securityToken = TextUtils.isEmpty(securityToken) ? "" : securityToken;
            url = url.replace("{0}", securityToken);

            // Token.
            String token = mApplicationService.getBackToAppUrl();
            url = url.replace("{1}", token);
            mUrlBus.onNext(Uri.parse(url));
        }, throwable -> mToastMessage.send(new ToastMessageViewModel.Builder()
                .message(localize("hud.statustext.otherfailure"))
                .duration(0)
                .create()));
    }

    @Override
    public void trackScreen(int screen) {
        mInsertionTrackingService.trackScreen(screen);
    }
}
