/*
 * Checks location preconditions in a fixed order and turns each failure into a code on a
 * PublishSubject channel for the attached screen. The same localization service as the base class
 * supplies the texts of the dialogs the screen shows for each code. A subclass calls
 * getCurrentLocation and must handle null. After the screen has fixed the cause, the subclass
 * calls it again.
 */
package ch.welnezo.welnezo.shared.models;

import android.location.Location;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.GpsTracker;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Looks up the current location and reports why it is not available through onGpsError, so the
 * screen can ask for the permission or for location services.
 */
public class GpsRequestViewModel extends BaseViewModel implements IGpsRequestViewModel {

    /**
     * These values are the ones IGpsRequestViewModel documents for onGpsError; keep the two in
     * step.
     */
    public static final int GPS_ERROR_DISABLED = 1;
    public static final int GPS_ERROR_INACCURATE = 2;
    public static final int GPS_ERROR_PERMISSION = 3;

    private final ILocalizationService mGpsLocalizationService;
    private final GpsTracker mGpsTracker;
    /**
     * With a PublishSubject, an error sent while no screen listens is lost. The screen must
     * subscribe before getCurrentLocation is called.
     */
    private final EventBus<Integer> mGpsError = new EventBus<>(PublishSubject.<Integer>create());

    public GpsRequestViewModel(ILocalizationService localizationService, GpsTracker gpsTracker) {
        super(localizationService);
        mGpsLocalizationService = localizationService;
        mGpsTracker = gpsTracker;
    }

    /**
     * The last known location, or null after reporting the reason on onGpsError.
     */
    protected Location getCurrentLocation() {
        // The permission is checked first. Without it, provider state and last location are not
        // consulted, and the screen is told to ask for the permission.
        if (!mGpsTracker.hasLocationPermission()) {
            mGpsError.send(GPS_ERROR_PERMISSION);
            return null;
        }
        // Either the GPS or the network provider is enough. Code 1 is sent only when both are off.
        if (!mGpsTracker.isGPSEnabled() && !mGpsTracker.isNetworkEnabled()) {
            mGpsError.send(GPS_ERROR_DISABLED);
            return null;
        }
        Location location = mGpsTracker.getLastKnownLocation();
        // Both preconditions hold but the tracker has no fix yet, so code 2 is sent and the null
        // location is still returned.
        if (location == null) {
            mGpsError.send(GPS_ERROR_INACCURATE);
        }
        return location;
    }

    @Override
    public Observable<Integer> onGpsError() {
        return mGpsError.asObservable();
    }

    @Override
    public String textOfGpsPermissionRationale() {
        // Each text method looks up a fixed key in the current language, so changing the language
        // changes what the next dialog shows.
        return mGpsLocalizationService.localize("gps.activation.message.location");
    }

    @Override
    public String textOfSettingButton() {
        return mGpsLocalizationService.localize("general.response.settings.location");
    }

    @Override
    public String textOfDenyButton() {
        return mGpsLocalizationService.localize("general.response.deny.location");
    }

    @Override
    public String textOfAllowButton() {
        return mGpsLocalizationService.localize("general.response.allow.location");
    }

    @Override
    public String textOfCurrentLocationInacurateDialog() {
        return mGpsLocalizationService.localize("alert.gps.inaccurate");
    }

    @Override
    public String textOfRetryButton() {
        return mGpsLocalizationService.localize("general.retry");
    }

    @Override
    public String textOfCancelButton() {
        return mGpsLocalizationService.localize("general.buttontitle.cancel");
    }

    @Override
    public String textOfActivationGPSDialog() {
        return mGpsLocalizationService.localize("gps.activation.device.setting");
    }

    @Override
    public String textOfActivateButton() {
        return mGpsLocalizationService.localize("general.settings");
    }
}
