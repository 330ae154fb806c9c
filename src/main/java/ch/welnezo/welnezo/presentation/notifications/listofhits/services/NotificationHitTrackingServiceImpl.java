/*
 * Turns notification-list actions into events pushed through mGtmService. Most use the
 * Notifications interaction category, while dealer rating, detail opening and insurance use their
 * own categories. Some events carry no data; others carry a map of vehicle type, make and model
 * ids, or attributes built by GtmDataBuilder. Opening a detail adds master data attributes through
 * mMasterDataService, and a successful favourite add is also reported to mFacebookService.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import java.util.HashMap;
import java.util.Locale;

public class NotificationHitTrackingServiceImpl extends BaseTrackingService implements NotificationHitTrackingService {

    private final IGtmService mGtmService;
    private final MasterDataUsecase mMasterDataService;
    private final FacebookService mFacebookService;

    public NotificationHitTrackingServiceImpl(Application application,
                                              IGtmService gtmService,
                                              MasterDataUsecase masterDataService,
                                              FacebookService facebookService) {
        // The GTM service goes to the base class and is also kept here for direct event pushes.
        super(application, gtmService);
        mGtmService = gtmService;
        mMasterDataService = masterDataService;
        mFacebookService = facebookService;
    }

    @Override
    public void openDealerRating(DealerRatingInvitation invitation) {
        mGtmService.pushEvent("app_Interaction_PI-DealerRating",
                "Start_Rate_Via_InApp");
    }

    @Override
    public void dismissDealerRating(DealerRatingInvitation invitation) {
        mGtmService.pushEvent("app_Interaction_PI-DealerRating",
                "Dismiss_Rate_Via_InApp");
    }

    @Override
    public void goToSearch() {
        mGtmService.pushEvent("app_Interaction_PI-Notifications",
                "Switch_To_Search");
    }

    @Override
    public void viewFromNotificationMessage(int jobCount) {
        HashMap<String, Object> data = new HashMap<>();
        // The count is zero-padded to three digits with the US locale: 5 becomes "005", 42 becomes
        // "042", and 1234 stays "1234".
        data.put("numberOfNotificationJobs", String.format(Locale.US, "%03d", jobCount));
        mGtmService.pushEvent("app_Interaction_PI-Notifications",
                "View_Notificationlist_From_Message", data);
    }

    @Override
    public void remove(Vehicle vehicle) {
        // A single delete sends only the base vehicle attributes, unlike the detail event, which
        // adds master data.
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle);

        mGtmService.pushEvent("app_Interaction_PI-Notifications",
                "Delete_Single", dataBuilder.create());
    }

    @Override
    public void eventSwipeImageWithinCardView(Vehicle vehicle) {
        HashMap<String, Object> data = new HashMap<>();
        // Swipe, add favourite and remove favourite events share these three vehicle ids as their
        // payload.
        data.put("vehTypeId", vehicle.vehicleTypeId);
        data.put("makeId", vehicle.makeId);
        data.put("modelId", vehicle.modelId);
        mGtmService.pushEvent("app_Interaction_PI-Notifications",
                "Swipe_CardImages", data);
    }

    @Override
    public void eventOpenDetail(Vehicle vehicle) {
        // Detail event payload holds the screen type plus base and advanced attributes, the latter
        // resolved with the master data use case.
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .screenType("DetailView")
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, mMasterDataService);

        mGtmService.pushEvent("app_Detail_KPI",
                "From_Notification_List", dataBuilder.create());
    }

    @Override
    public void eventTryAddFavorite(Vehicle vehicle) {
        // Sent before the add is attempted and without vehicle data.
        mGtmService.pushEvent("app_Interaction_PI-Notifications",
                "Try_Add_Favourite");
    }

    @Override
    public void eventAddFavorite(Vehicle vehicle) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("vehTypeId", vehicle.vehicleTypeId);
        data.put("makeId", vehicle.makeId);
        data.put("modelId", vehicle.modelId);
        mGtmService.pushEvent("app_Interaction_PI-Notifications",
                "Add_Favourite", data);

        // Besides the GTM event, an added favourite goes to mFacebookService; a removal is not
        // reported there.
        mFacebookService.trackFavorite(vehicle);
    }

    @Override
    public void eventRemoveFavorite(Vehicle vehicle) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("vehTypeId", vehicle.vehicleTypeId);
        data.put("makeId", vehicle.makeId);
        data.put("modelId", vehicle.modelId);
        mGtmService.pushEvent("app_Interaction_PI-Notifications",
                "Delete_Favourite", data);
    }

    @Override
    public void eventClickedInsurance() {
        // Uses the Favourites category rather than Notifications.
        mGtmService.pushEvent("app_Interaction_PI-Favourites",
                "Open_Insurance");
    }
}
