/*
 * Turns the retirement status into at most one alert dialog and reports user choices as integer
 * actions. getAlert asks the service for the current status and, for the two softer statuses,
 * holds the alert back until enough time has passed since the last showing. Each dialog's show
 * listener stamps the last-displayed time, which the next getAlert call reads, so showing and
 * throttling are linked through the stored date. Button handlers push ACTION_OPEN_PLAY_STORE or
 * ACTION_EXIT_APP onto the action bus and record the choice through the tracking service.
 */
package ch.welnezo.welnezo.shared.appretirement.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementService;
import ch.welnezo.welnezo.shared.appretirement.services.IAppRetirementTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.AlertDialogViewModel;
import ch.welnezo.welnezo.shared.models.EventBus;
import ch.welnezo.welnezo.shared.models.IAlertDialogViewModel;

import java.util.Date;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AppRetirementViewModel implements IAppRetirementViewModel {

    /**
     * Both periods are in milliseconds and fit in an int: 7 days is 604,800,000 and 21 days is
     * 1,814,400,000, below Integer.MAX_VALUE of 2,147,483,647.
     */
    private static final int PERIOD_7_DAYS = 1000 /*sec*/ * 60 /*min*/ * 60 /*hr*/ * 24 /*day*/ * 7; /*7 days*/
    private static final int PERIOD_21_DAYS = 1000 /*sec*/ * 60 /*min*/ * 60 /*hr*/ * 24 /*day*/ * 21; /*21 days*/

    private final IAppRetirementService appRetirementService;
    private final ILocalizationService localizationService;
    private final IAppRetirementTrackingService trackingService;

    /**
     * Backed by a PublishSubject, so a subscriber to onAction only receives actions sent after it
     * subscribed.
     */
    private final EventBus<Integer> action;

    public AppRetirementViewModel(@NonNull IAppRetirementService appRetirementService,
                                  @NonNull IAppRetirementTrackingService trackingService,
                                  @NonNull ILocalizationService localizationService) {
        this.appRetirementService = appRetirementService;
        this.localizationService = localizationService;
        this.trackingService = trackingService;
        this.action = new EventBus<>(PublishSubject.<Integer>create());
    }

    @Nullable
    @Override
    public IAlertDialogViewModel getAlert() {
        Date lastDisplayed = appRetirementService.getLastDisplayed();
        // With no stored date, the period becomes the whole current epoch time, far above both
        // thresholds, so a first soft alert is never held back.
        long period = lastDisplayed == null ? System.currentTimeMillis() : System.currentTimeMillis() - lastDisplayed.getTime();
        // Retired and out-of-date alerts ignore the period and appear on every call; only the two
        // softer statuses are throttled.
        switch (appRetirementService.checkForUpdate()) {
            case IAppRetirementService.STATUS_RETIRED:
                return createRetiredAlert();
            case IAppRetirementService.STATUS_OUT_OF_DATE:
                return createOutOfDateAlert();
            case IAppRetirementService.STATUS_SOON_RETIRED:
                // Example: last shown 3 days ago gives 259,200,000 ms, which is not above
                // 604,800,000, so null is returned and no dialog appears.
                return period > PERIOD_7_DAYS ? createAppSoonRetiredAlert() : null;
            case IAppRetirementService.STATUS_SHOULD_UPDATE:
                // Same gate with the longer 21-day window; STATUS_UPDATED and any other value fall
                // to default and yield no alert.
                return period > PERIOD_21_DAYS ? createNewVersionAvailableAlert() : null;
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public Observable<Integer> onAction() {
        return action.asObservable();
    }

    @NonNull
    @Override
    public Observable<Integer> onDataChanged() {
        // Re-evaluates the status on each emitted setting instead of passing the setting on, so
        // subscribers receive STATUS_* codes.
        return appRetirementService.onDataChanged().map(setting -> appRetirementService.checkForUpdate());
    }

    private IAlertDialogViewModel createRetiredAlert() {
        return new AlertDialogViewModel.Builder()
                .title(localizationService.localize("appretirement.alert4.title"))
                .message(localizationService.localize("appretirement.alert4.message"))
                .positiveButton(localizationService.localize("general.responses.ok"), () -> action.send(ACTION_EXIT_APP))
                .cancelable(false)
                .onShowListener(() -> {
                    // Stamping on show rather than on a button press means the throttle window
                    // starts as soon as the dialog is visible, whichever button the user later
                    // chooses.
                    appRetirementService.setLastDisplayed(new Date());
                    trackingService.showAppRetiredAlert();
                })
                .create();
    }

    private IAlertDialogViewModel createOutOfDateAlert() {
        return new AlertDialogViewModel.Builder()
                .message(localizationService.localize("appretirement.alert3.message"))
                .positiveButton(localizationService.localize("appretirement.button.updatenow"), () -> {
                    // This alert is tracked only when the update button is pressed, not when it is
                    // shown; it has no other button and cannot be cancelled.
                    trackingService.showAppOutOfDateAlert();
                    action.send(ACTION_OPEN_PLAY_STORE);
                })
                .cancelable(false)
                .onShowListener(() -> appRetirementService.setLastDisplayed(new Date()))
                .create();
    }

    private IAlertDialogViewModel createAppSoonRetiredAlert() {
        return new AlertDialogViewModel.Builder()
                .message(localizationService.localize("appretirement.alert2.message"))
                .negativeButton(localizationService.localize("appretirement.button.updatelater"), () -> {
                    // The later button only records the choice; the dialog closes with no action
                    // sent, and the stamp set on show keeps it away for 7 days.
                    trackingService.showAppSoonRetiredAlert(IAppRetirementTrackingService.RESPONSE_LATER);
                })
                .positiveButton(localizationService.localize("appretirement.button.updatenow"), () -> {
                    trackingService.showAppSoonRetiredAlert(IAppRetirementTrackingService.RESPONSE_UPDATE);
                    action.send(ACTION_OPEN_PLAY_STORE);
                })
                .cancelable(false)
                .onShowListener(() -> appRetirementService.setLastDisplayed(new Date()))
                .create();
    }

    private IAlertDialogViewModel createNewVersionAvailableAlert() {
        return new AlertDialogViewModel.Builder()
                .title(localizationService.localize("appretirement.alert1.title"))
                .message(localizationService.localize("appretirement.alert1.message"))
                .negativeButton(localizationService.localize("appretirement.button.updatelater"), () -> {
                    trackingService.showNewVersionAvailableAlert(IAppRetirementTrackingService.RESPONSE_LATER);
                })
                .positiveButton(localizationService.localize("appretirement.button.updatenow"), () -> {
                    trackingService.showNewVersionAvailableAlert(IAppRetirementTrackingService.RESPONSE_UPDATE);
                    action.send(ACTION_OPEN_PLAY_STORE);
                })
                .cancelable(false)
                .onShowListener(() -> appRetirementService.setLastDisplayed(new Date()))
                .create();
    }
}
