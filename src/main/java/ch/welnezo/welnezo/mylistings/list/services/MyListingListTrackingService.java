/*
 * Reports user actions on the my-listings screen to the tag manager service. Each method pushes
 * one event whose category names the screen area and whose action names the step, sometimes with a
 * map of extra values built by hand or through GtmDataBuilder. The same IGtmService is passed to
 * the BaseTrackingService constructor and also kept in mGtmService for these direct pushes.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import android.app.Application;

import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import java.util.HashMap;
import java.util.Map;

class MyListingListTrackingService extends BaseTrackingService implements IMyListingListTrackingService {

    /**
     * Same instance given to the superclass; every event method here pushes through this
     * reference.
     */
    private final IGtmService mGtmService;

    MyListingListTrackingService(Application application, IGtmService gtmService) {
        super(application, gtmService);
        mGtmService = gtmService;
    }

    @Override
    public void forcedSync() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Forced_Sync");
    }

    @Override
    public void login() {
        // A plain map is enough because the event carries only the referral source; note its
        // category is the account area, not my listings.
        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("referralType", "From_MyListing");
        mGtmService.pushEvent("app_Interaction_PI-Account", "View_Login", dataMap);
    }

    @Override
    public void createNewAd(int numberOfMyListing) {
        // The user's listing count travels with the event through the builder's numberOfMyListing
        // entry.
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "New_Listing", new GtmDataBuilder().numberOfMyListing(numberOfMyListing).create());
    }

    @Override
    public void publish(MyListing myListing) {
        // makeId and modelId are sent as strings via toString, so both getters must return
        // non-null values or this throws a NullPointerException; the listing and vehicle type ids
        // are added as returned.
        Map<String, Object> dataMap = new GtmDataBuilder()
                .add("listingId", myListing.getId())
                .add("vehTypeId", myListing.getVehicleTypeId())
                .add("makeId", myListing.getMakeId().toString())
                .add("modelId", myListing.getModelId().toString())
                .create();
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Publish_Clicked", dataMap);
    }

    @Override
    public void activate(MyListing myListing) {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Activate");
    }

    @Override
    public void renewListing() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Reactivate_Listing");
    }

    @Override
    public void deactivate(MyListing myListing) {
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Deactivate");
    }

    @Override
    public void filter(String title) {
        Map<String, Object> dataMap = new GtmDataBuilder().add("filter", title).create();
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Filter_MyListing", dataMap);
    }

    @Override
    public void sort(String sortTag) {
        // The sort tag goes through the builder's sortBy entry, whereas filter adds the title
        // under the raw key filter.
        mGtmService.pushEvent("app_Interaction_PI-MyListings", "Sorting", new GtmDataBuilder().sortBy(sortTag).create());
    }

    @Override
    public void openBooster() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings","Open_Booster_From_Vehicle_Pool");
    }

    @Override
    public void startBooster() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings","Start_Booster_Purchasing_Process");
    }

    @Override
    public void finishBooster() {
        mGtmService.pushEvent("app_Interaction_PI-MyListings","Finish_Booster_Purchasing_Process");
    }

}
