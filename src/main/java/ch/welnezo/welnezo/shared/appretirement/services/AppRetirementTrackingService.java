/*
 * Sends retirement alert interactions to the tag manager. Each method pushes one event under the
 * same category with its own action name, and all but the retired alert add the user's response
 * under "appRetirementResponse".
 */
package ch.welnezo.welnezo.shared.appretirement.services;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.Map;

public class AppRetirementTrackingService implements IAppRetirementTrackingService {

    private final IGtmService mGtmService;

    public AppRetirementTrackingService(@NonNull IGtmService gtmService) {
        this.mGtmService = gtmService;
    }

    @Override
    public void showAppRetiredAlert() {
        // Sent without extra data, since the retired alert only offers to close the app.
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRetirement_Alert4_AppRetired");
    }

    @Override
    public void showAppOutOfDateAlert() {
        Map<String, Object> data = new GtmDataBuilder()
                .add("appRetirementResponse", RESPONSE_UPDATE).create();
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRetirement_Alert3_AppOutOfDate", data);
    }

    @Override
    public void showAppSoonRetiredAlert(@NonNull String response) {
        Map<String, Object> data = new GtmDataBuilder()
                .add("appRetirementResponse", response).create();
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRetirement_Alert2_PleaseUpdate", data);
    }

    @Override
    public void showNewVersionAvailableAlert(@NonNull String response) {
        Map<String, Object> data = new GtmDataBuilder()
                .add("appRetirementResponse", response).create();
        mGtmService.pushEvent("app_Interaction_PI-Static", "AppRetirement_Alert1_NewUpdate", data);
    }
}
