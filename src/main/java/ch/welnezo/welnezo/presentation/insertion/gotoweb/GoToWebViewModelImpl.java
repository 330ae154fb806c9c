/*
 * View model behind the go-to-web screen. It serves its texts by localizing fixed keys.
 * getPublicationUrl loads the vehicle in the current language and fills the security token and
 * back-to-app URL into the vehicle's publication URL template. It also forwards screen and
 * completion events to the tracking service.
 */
package ch.welnezo.welnezo.presentation.insertion.gotoweb;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.services.GoToWebTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import io.reactivex.Single;

import rx.Observable;

public class GoToWebViewModelImpl extends BaseViewModel implements GoToWebViewModel {

    private final IApplicationService mApplicationService;
    private final ILocalizationService mLocalizationService;
    private final EditListingService mEditListingService;
    private final IUserService mUserService;
    private final GoToWebTrackingService mTrackingService;

    public GoToWebViewModelImpl(IApplicationService applicationService,
                         EditListingService editListingService,
                         IUserService userService,
                         ILocalizationService localizationService,
                         GoToWebTrackingService trackingService) {
        super(localizationService);

        this.mApplicationService = applicationService;
        this.mEditListingService = editListingService;
        this.mUserService = userService;
        this.mLocalizationService = localizationService;
        this.mTrackingService = trackingService;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking runs each time the screen resumes, not only on first display.
        mTrackingService.trackScreen(R.string.screen_insertion_data_confirmation);
    }

    @Override
    public Single<String> getPublicationUrl(int vehicleId) {
        // The vehicle is requested in the app's current ISO language, and the URL work is deferred
        // into a callable so it runs only after the vehicle arrives.
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .flatMap((editingVehicle) -> Single.fromCallable(() -> {
                    // The token is fetched by blocking on the older RxJava Observable inside the
                    // callable. An error or an empty stream yields an empty token instead of
                    // failing the Single. The caller must therefore subscribe off the main thread,
                    // as the activity does with the io scheduler.
                    String token = mUserService.getSecurityToken()
                                .onErrorResumeNext(Observable.just(""))
                                .toBlocking()
                                .firstOrDefault("");

                    return editingVehicle.publicationUrl
                            .replace("{0}", token)
                            .replace("{2}", mApplicationService.getBackToAppUrl());
                }));
    }

    @Override
    public void trackInsertionCompleted() {
        mTrackingService.trackInsertionComplete();
    }

    @Override
    public String getTitle() {
        return mLocalizationService.localize("insertion.switchToWeb.title");
    }

    @Override
    public String getStatusText() {
        return mLocalizationService.localize("insertion.switchToWeb.confirmation");
    }

    @Override
    public String getNextStepTitle() {
        return mLocalizationService.localize("insertion.switchToWeb.nextStep");
    }

    @Override
    public String getNextStepDescription() {
        return mLocalizationService.localize("insertion.switchToWeb.nextStepDescription");
    }

    @Override
    public String getGoToWebButton() {
        return mLocalizationService.localize("insertion.switchToWeb.bottomButton");
    }
}
