/*
 * Extends IBaseViewModel with an error channel and the localized texts for the dialogs and buttons
 * that resolve each error code.
 */
package ch.welnezo.welnezo.shared.models;

import rx.Observable;

/**
 * A view model that needs the device location. onGpsError emits 1 when location services are
 * off, 2 when no location could be found and 3 when the location permission is missing.
 */
public interface IGpsRequestViewModel extends IBaseViewModel {

    Observable<Integer> onGpsError();

    /**
     * Texts for the permission rationale, the inaccurate-location dialog and the location services
     * dialog, with their buttons.
     */
    String textOfGpsPermissionRationale();

    String textOfSettingButton();

    String textOfDenyButton();

    String textOfAllowButton();

    String textOfCurrentLocationInacurateDialog();

    String textOfRetryButton();

    String textOfCancelButton();

    String textOfActivationGPSDialog();

    String textOfActivateButton();
}
