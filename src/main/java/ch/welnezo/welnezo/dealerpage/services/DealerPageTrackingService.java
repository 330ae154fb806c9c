/*
 * Reports dealer-page user actions to analytics. Every method pushes a GTM event with fixed
 * category and action strings, sometimes with an attribute map. Opening a detail, viewing vehicles
 * and viewing contact also push a native tracking path that keeps brace placeholders. Adding a
 * favourite also notifies the Facebook service, and viewing contact records a screen view through
 * the base class's trackScreen.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.app.Application;
import android.net.Uri;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DealerPageTrackingService extends BaseTrackingService implements IDealerPageTrackingService {

    private final IGtmService mGtmService;
    private final INativeTrackingService mNativeTrackingService;

    private final MasterDataUsecase mMasterDataService;

    private final FacebookService mFacebookService;

    @Inject
    public DealerPageTrackingService(final Application application
                                     , final IGtmService gtmService
                                     , final INativeTrackingService nativeTrackingService
                                    , final MasterDataUsecase masterDataService
                                    , final FacebookService facebookService) {
        // The base class receives the application and GTM service, which its trackScreen uses.
        super(application, gtmService);
        this.mGtmService = gtmService;
        this.mNativeTrackingService = nativeTrackingService;
        this.mMasterDataService = masterDataService;
        this.mFacebookService = facebookService;
    }

    @Override
    public void eventSwipeImageWithinCardView(final Vehicle item) {
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Swipe_CardImages");
    }

    @Override
    public void eventOpenDetail(final Vehicle item) {
        // The builder combines screen type with basic and advanced vehicle attributes, the latter
        // resolved with master data, into the map sent with the KPI event.
        final Map<String, Object> mappedDetail = new GtmDataBuilder().screenType("DetailView")
                .baseVehicleAttributes(item)
                .advancedVehicleAttributes(item, mMasterDataService).create();
        mGtmService.pushEvent("app_Detail_KPI", "From_DealerPage", mappedDetail);

        // vw and vt are sent both as keys and within the path. qs is "vehid=<id>" URI-encoded; for
        // id 123, Uri.encode turns "=" into %3D, giving "vehid%3D123".
        final HashMap<String, Object> customKeys = new HashMap<>();
        customKeys.put("vw", 4);
        customKeys.put("vt", item.vehicleTypeId);
        customKeys.put("qs", Uri.encode(String.format("vehid=%s", item.id)));
        // Placeholders such as {domainId} and {languageCode} are left unfilled here.
        mNativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}", customKeys);

    }

    @Override
    public void eventTryAddFavorite(final Vehicle item) {
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Try_Add_Favourite");
    }

    @Override
    public void eventAddFavorite(final Vehicle vehicle) {
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Add_Favourite");
        mFacebookService.trackFavorite(vehicle);
    }

    @Override
    public void eventRemoveFavorite(final Vehicle item) {
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Delete_Favourite");
    }

    @Override
    public void eventClickedInsurance() {
        mGtmService.pushEvent("app_Interaction_PI-Favourites", "Open_Insurance");
    }

    @Override
    public void eventSorting(final String item) {
        final HashMap<String, Object> customKeys = new HashMap<>();
        // The chosen sort option travels as the value of the sortingDropdownList key.
        customKeys.put("sortingDropdownList", item);
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "Sorting_DealerPage", customKeys);
    }

    @Override
    public void eventViewVehicle(final int accountId) {
        final HashMap<String, Object> customKeys = new HashMap<>();
        customKeys.put("viewVehiclesOrigin", "From_Contact");
        // The same custom-key map accompanies both the GTM event and the native tracking path
        // below.
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "View_Vehicles", "From_DealerList", customKeys);

        // Only {dealeraccountid} and {tabdescription} are replaced here. For account 42 the query
        // becomes accountid%3d42%26tab%3dvehicles, i.e. the encoded "accountid=42&tab=vehicles";
        // the other placeholders are left unfilled in this method.
        final String path = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}";
        final String queryResult = path.replace("{dealeraccountid}", String.valueOf(accountId));
        final String parsed = queryResult.replace("{tabdescription}", "vehicles");
        mNativeTrackingService.pushEvent(parsed, customKeys);
    }

    @Override
    public void eventViewContact(final int accountId) {
        final HashMap<String, Object> customKeys = new HashMap<>();
        mGtmService.pushEvent("app_Interaction_PI-DealerPage", "View_Contact", customKeys);
        // Unlike eventViewVehicle, this also records a screen view, using a string resource name.
        trackScreen(R.string.screen_dealer_company_detail);

        // The same template as in eventViewVehicle, but the tab becomes "contact", e.g.
        // accountid%3d42%26tab%3dcontact for account 42.
        final String path = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}";
        final String queryResult = path.replace("{dealeraccountid}", String.valueOf(accountId));
        final String parsed = queryResult.replace("{tabdescription}", "contact");
        // The native event is sent with an empty key map.
        mNativeTrackingService.pushEvent(parsed, new HashMap<String, Object>());
    }

}
