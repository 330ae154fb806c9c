/*
 * Tracking contract for the four retirement alerts, with response labels for those that offer a
 * choice.
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IAppRetirementTrackingService {

    String RESPONSE_LATER = "Later";
    String RESPONSE_UPDATE = "Update";

    /**
     * SOURCE retention means this is only a lint-time check; any String still compiles and runs.
     */
    @StringDef({RESPONSE_LATER, RESPONSE_UPDATE})
    @Retention(RetentionPolicy.SOURCE)
    @interface Response {
    }

    void showAppRetiredAlert();

    void showAppOutOfDateAlert();

    void showAppSoonRetiredAlert(@NonNull @Response String response);

    void showNewVersionAvailableAlert(@NonNull @Response String response);
}
