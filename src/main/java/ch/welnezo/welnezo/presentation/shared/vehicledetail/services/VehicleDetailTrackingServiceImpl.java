/*
 * Reports user actions on a vehicle detail screen to several tracking back ends: the GTM service,
 * native tracking driven by URL templates, BranchService, KruxService and FacebookService. Most
 * methods build one attribute map from the vehicle with GtmDataBuilder, combining base attributes
 * with attributes resolved through the master-data service. They push that map as a GTM event, and
 * some also reuse it for a screen view through the inherited trackScreen. Native tracking receives
 * a path template, either alone or paired with an attribute map, and one method fills placeholders
 * itself by string replacement. Apart from its injected services the class holds no state, so its
 * methods need no particular calling order.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.services;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.apprating.services.AppRatingTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.ShareType;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class VehicleDetailTrackingServiceImpl extends AppRatingTrackingService implements VehicleDetailTrackingService {

    private final IGtmService gtmService;
    private final INativeTrackingService nativeTrackingService;
    private final BranchService branchService;
    private final KruxService kruxService;
    private final IMasterDataService masterDataService;
    private final FacebookService facebookService;

    @Inject
    public VehicleDetailTrackingServiceImpl(final Application application, final IGtmService gtmService,
                                               final INativeTrackingService nativeTrackingService,
                                               final BranchService branchService,
                                               final KruxService kruxService,
                                               final IMasterDataService masterDataService,
                                               final FacebookService facebookService) {
        // The application and gtmService go to AppRatingTrackingService. gtmService is also kept
        // here so this class can push events directly.
        super(application, gtmService);
        this.gtmService = gtmService;
        this.nativeTrackingService = nativeTrackingService;
        this.branchService = branchService;
        this.kruxService = kruxService;
        this.masterDataService = masterDataService;
        this.facebookService = facebookService;
    }

    @Override
    public void trackAbTestActivated(@NotNull Vehicle detailVehicle) {
        // Pushes the event with only a name and the map, while most methods here pass a category
        // and an action.
        final Map<String, Object> attributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();
        gtmService.pushEvent("Open_Detail", attributes);
    }

    @Override
    public void trackScreenView(final int resourceId, @NotNull Vehicle detailVehicle) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();
        trackScreen(resourceId, httpAttributes);
    }

    @Override
    public void openGallery(@NonNull final Vehicle detailVehicle) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();

        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Gallery", httpAttributes);
    }

    @Override
    public void openInsurance(@NonNull Vehicle detailVehicle) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();

        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Insurance", httpAttributes);
        trackScreen(R.string.screen_detail_insurance, httpAttributes);
        // Reads insurance.trackingUrl from the vehicle, so the vehicle's insurance must be
        // non-null or this throws after the GTM and screen calls have already run. The URL is sent
        // with an empty attribute map.
        nativeTrackingService.pushEvent(detailVehicle.insurance.trackingUrl, new HashMap<>());
    }

    @Override
    public void openLeasing(@NonNull Vehicle detailVehicle, @NonNull Leasing leasing) {
        // Leasing attributes join the vehicle attributes in one map, so the GTM event and the
        // leasing screen view both carry them.
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .addLeasingAttributes(leasing)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();

        // The calculator name becomes the event label. The leasing's own tracking URL then goes to
        // native tracking, so leasing and its fields are read and must be present.
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Leasing", leasing.calculatorName, httpAttributes);
        trackScreen(R.string.screen_detail_leasing, httpAttributes);
        nativeTrackingService.pushEvent(leasing.trackingUrl, new HashMap<>());
    }

    @Override
    public void openEquipments(@NonNull Vehicle detailVehicle) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Equipments", httpAttributes);
    }

    @Override
    public void openCashSentinel(@NonNull Vehicle detailVehicle) {
        final Map<String, Object> attributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();
        final String tracking =
                "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&customer=cashsentinel&campaign=registerbuyer&medium=textlink";
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_CashSentinel", attributes);
        trackScreen(R.string.screen_cash_sentinel, attributes);
        // This is the single-argument push, so the template goes out with no attribute map.
        nativeTrackingService.pushEvent(tracking);
    }

    @Override
    public void openPdf(@NonNull Vehicle detailVehicle) {
        Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();

        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_PDF", httpAttributes);
    }

    @Override
    public void openMap(@NonNull Vehicle detailVehicle, int mapOnlyURLType) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Map", httpAttributes);
        trackScreen(R.string.screen_detail_map, httpAttributes);
        final HashMap<String, Object> nativeAttributes = new HashMap<>();
        nativeAttributes.put("vt", detailVehicle.vehicleTypeId);
        // Type 2 reports view 530, and every other value reports view 4. For example,
        // mapOnlyURLType 2 puts vw=530 into the map. This template is the only one here with a
        // {vw} placeholder.
        if (mapOnlyURLType == 2) {
            nativeAttributes.put("vw", 530);
        } else {
            nativeAttributes.put("vw", 4);
        }
        // Encodes the whole pair, so vehicle id 123 becomes vehid%3D123 and its equals sign cannot
        // split the outer query string.
        final String qs = Uri.encode(String.format("vehid=%s", detailVehicle.id));
        nativeAttributes.put("qs", qs);
        String base = "/track?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&qs={queryString}&dr=1&medium=dealermap";
        nativeTrackingService.pushEvent(base, nativeAttributes);
    }

    @Override
    public void callSeller(@NonNull Vehicle detailVehicle, int phoneType, int sellerOpenType) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .phoneTypeId(phoneType)
                .create();
        // sellerOpenType 1 gives Contact_Phone_Agency, and every other value, including 0, gives
        // the _Alt action.
        final String eventAction = sellerOpenType == 1 ? "Contact_Phone_Agency" : "Contact_Phone_Agency_Alt";

        gtmService.pushEvent("app_Contact_KPI", eventAction, httpAttributes);

        // Copies the map before adding eventCategory and eventAction, so the map already handed to
        // the first push is left unchanged. The second push is name-only and carries category and
        // action as attributes instead.
        final Map<String, Object> httpKPIAttributes = new HashMap<>(httpAttributes);
        httpKPIAttributes.put("eventCategory", "app_Contact_KPI");
        httpKPIAttributes.put("eventAction", eventAction);
        gtmService.pushEvent(eventAction, httpKPIAttributes);

        final HashMap<String, Object> nativeAttributes = new HashMap<>();
        nativeAttributes.put("vt", detailVehicle.vehicleTypeId);
        // phoneType is sent under the lowercase key phonetype, apart from the GTM map, which got
        // it through phoneTypeId.
        nativeAttributes.put("phonetype", phoneType);
        nativeAttributes.put("qs", Uri.encode(String.format("vehid=%s", detailVehicle.id)));
        String base = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&medium=phonenumber&phonetype={phoneType}&qs=vehid%3d{vehicleId}";
        nativeTrackingService.pushEvent(base, nativeAttributes);

        // A phone contact also counts as a Branch phone event and as both a Facebook contact and a
        // Facebook lead for this vehicle.
        branchService.trackEvent(BranchService.Event.ContactPhone);
        facebookService.trackContactPhone();
        facebookService.trackLeadEvent(detailVehicle);
    }

    @Override
    public void openEmail(@NonNull Vehicle detailVehicle) {
        final Map<String, Object> attributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Email", attributes);
        trackScreen(R.string.screen_detail_contact_email, attributes);

        // This is the same copy-then-extend step as in callSeller: the screen view and the first
        // push keep the plain map.
        final Map<String, Object> kpiAttributes = new HashMap<>(attributes);
        kpiAttributes.put("eventCategory", "app_Interaction_PI-Detail");
        kpiAttributes.put("eventAction", "Open_Email");
        gtmService.pushEvent("Open_Email", kpiAttributes);
    }

    @Override
    public void openPhoneNumbers(@NonNull Vehicle detailVehicle) {
        // Here eventCategory and eventAction go straight into the builder, and only the name-only
        // push is made. openEmail, by contrast, sends both forms.
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .add("eventCategory", "app_Interaction_PI-Detail")
                .add("eventAction", "Open_Phone")
                .create();
        gtmService.pushEvent("Open_Phone", httpAttributes);
    }

    @Override
    public void share(@NonNull Vehicle detailVehicle, ShareType shareType) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();

        // The action text comes from the share type, so shareType must be non-null.
        gtmService.pushEvent("app_Share_PI", shareType.getActionType(), httpAttributes);

    }

    @Override
    public void openDetailFromDetail(@NonNull final Vehicle detailVehicle) {
        // The screen name, category and type are added on top of the vehicle attributes. The same
        // map feeds both the GTM event and the screen view.
        final Map<String, Object> gtmData = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .englishScreenName("details")
                .screenCategory("Search")
                .screenType("DetailView")
                .create();
        gtmService.pushEvent("app_Detail_KPI", "From_Detail", gtmData);
        trackScreen(R.string.screen_detail, gtmData);

        final HashMap<String, Object> nativeTrackingData = new HashMap<>();
        nativeTrackingData.put("vw", 4);
        nativeTrackingData.put("vt", detailVehicle.vehicleTypeId);

        final String qs = Uri.encode(String.format("vehid=%s", detailVehicle.id));
        nativeTrackingData.put("qs", qs);
        final String url = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}";
        nativeTrackingService.pushEvent(url, nativeTrackingData);

        // Opening a detail from another detail also sends the same Krux page view that
        // detailOpened sends, plus a Facebook detail event.
        kruxService.trackPageView(R.string.krux_screen_detail,
                new KruxDataBuilder()
                .setAttributesFrom(detailVehicle)
                .create()
        );

        facebookService.trackDetail(detailVehicle);
    }

    @Override
    public void openFormVideoCall(@NotNull Vehicle detailVehicle) {
        // Only the category and action are pushed. No attribute map is built and nothing is read
        // from the vehicle.
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Videotour");
    }

    @Override
    public void sendVideoCallBooking(@NotNull final Vehicle detailVehicle) {
        final Map<String, Object> attributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Contact_KPI", "Contact_Videotour", attributes);
    }

    @Override
    public void detailOpened(@NonNull Vehicle detailVehicle) {
        // This is the only call here that reaches KruxService alone, with no GTM or native event.
        kruxService.trackPageView(R.string.krux_screen_detail,
                new KruxDataBuilder()
                        .setAttributesFrom(detailVehicle)
                        .create()
        );
    }

    @Override
    public void eventTryAddFavorite(@NonNull Vehicle detailVehicle) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();

        gtmService.pushEvent("app_Interaction_PI-Detail", "Try_Add_Favourite", httpAttributes);
    }

    @Override
    public void eventAddFavorite(@NonNull Vehicle detailVehicle) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();

        gtmService.pushEvent("app_Interaction_PI-Detail", "Add_Favourite", httpAttributes);
        // Adding a favourite reaches FacebookService here, and facebookTrackFavorite exists to
        // send that part alone.
        facebookService.trackFavorite(detailVehicle);
    }

    @Override
    public void eventRemoveFavorite(@NonNull Vehicle detailVehicle) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();

        gtmService.pushEvent("app_Interaction_PI-Detail", "Delete_Favourite", httpAttributes);
    }

    @Override
    public void openDealerPage(@NonNull Vehicle detailVehicle, @NonNull String category) {
        // First a plain MoreListings event is sent. Then comes a dealer-page event whose map holds
        // the origin and the advanced attributes but not the base vehicle attributes.
        gtmService.pushEvent("app_Interaction_PI-Detail", "MoreListings");

        final Map<String, Object> vehicleHttpAttributes = new GtmDataBuilder()
                .add("viewVehiclesOrigin", "From_Detail")
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .create();
        gtmService.pushEvent("app_Interaction_PI-DealerPage", "View_Vehicles", category, vehicleHttpAttributes);


        // The dealer account id and the tab are filled in here by plain string replacement. For
        // example, accountId 42 yields qs=accountid%3d42%26tab%3dvehicles, while the remaining
        // brace placeholders stay in place. The vehicle's seller must be non-null.
        final String vw = "530";
        final String aid = "vehicles";
        final String base = "/track?dom={domainId}&chn={channelId}&vw=" + vw + "&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}";
        final String dealerUrl = base.replace("{dealeraccountid}", String.valueOf(detailVehicle.seller.accountId))
                                     .replace("{tabdescription}", aid);
        // The template is already filled, so it is sent with an empty map.
        nativeTrackingService.pushEvent(dealerUrl, new HashMap<String, Object>());
    }

    @Override
    public void openSellerWebsite(Vehicle vehicle) {
        final String base = "/track?dom={dom}&chn=4&vw=530&lng={lng}&ip=&vt={vt}&dr=1&medium=dealerwebsite";
        // The vehicle type id is applied with StringUtil.update, and the result is sent without an
        // attribute map. vehicle carries no annotation, but its field is read, so it must be
        // non-null.
        final String dealerUrl = StringUtil.update(base, "vt", String.valueOf(vehicle.vehicleTypeId));
        nativeTrackingService.pushEvent(dealerUrl);

        // Only the advanced attributes are sent, as in openDealerRatings, with no base vehicle
        // attributes.
        final GtmDataBuilder gtmDataBuilder = new GtmDataBuilder().advancedVehicleAttributes(vehicle, masterDataService);
        gtmService.pushEvent("app_Interaction_PI-Detail", "Dealer_Website_Link", gtmDataBuilder.create());
    }

    @Override
    public void openDealerRatings(@NonNull Vehicle detailVehicle) {
        final GtmDataBuilder gtmDataBuilder = new GtmDataBuilder().advancedVehicleAttributes(detailVehicle, masterDataService);
        gtmService.pushEvent("app_Interaction_PI-Detail", "Open_Ratings", gtmDataBuilder.create());
    }

    @Override
    public void sendEmail(@NonNull Vehicle detailVehicle) {
        final Map<String, Object> httpAttributes = new GtmDataBuilder()
                .baseVehicleAttributes(detailVehicle)
                .advancedVehicleAttributes(detailVehicle, masterDataService)
                .add("contactEmailOrigin", "From_Detail")
                .create();
        // The contact event goes first, then the Branch and Facebook contact and lead calls. Last
        // comes a copied map with eventCategory and eventAction for the name-only push, which
        // leaves the first map unchanged.
        gtmService.pushEvent("app_Contact_KPI", "Contact_Email", httpAttributes);
        branchService.trackEvent(BranchService.Event.ContactEmail);
        facebookService.trackContactEmail();
        facebookService.trackLeadEvent(detailVehicle);

        final Map<String, Object> kpiAttributes = new HashMap<>(httpAttributes);
        kpiAttributes.put("eventCategory","app_Contact_KPI");
        kpiAttributes.put("eventAction", "Contact_Email");
        gtmService.pushEvent("Contact_Email", kpiAttributes);
    }

    @Override
    public void openAlternative(AlternativeVehicle vehicle, int position) {

        // Only promotionType 1 sends the GTM and native events. Every alternative, promoted or
        // not, still reaches FacebookService as a detail view.
        if (vehicle.promotionType == 1) {
            // The label includes the list position, so position 3 gives itemPosition: 3.
            gtmService.pushEvent("app_Interaction_PI-Detail",
                    "Click_Demand_Boost",
                    String.format("itemPosition: %s", position),
                    new GtmDataBuilder()
                            .baseVehicleAttributes(vehicle)
                            .advancedVehicleAttributes(vehicle, masterDataService)
                            .create());

            final Map<String, Object> attributes = new HashMap<>();

            attributes.put("vt", vehicle.vehicleTypeId);
            attributes.put("vehid", vehicle.id);

            // This template fixes dom=1 and chn=1 in place of placeholders. The map supplies vt
            // and vehid under those keys.
            nativeTrackingService.pushEvent(
                    "/track?dom=1&chn=1&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={accountId}&us={userState}&placement=2&vehid={vehicleId}&algorithm=topcar&campaign=demandboostclick",
                    attributes);
        }

        facebookService.trackDetail(vehicle);
    }

    @Override
    public void viewAlternative(AlternativeVehicle vehicle, int position) {
        // This mirrors openAlternative for impressions, but it sends nothing to FacebookService,
        // and it sends nothing at all unless promotionType is 1.
        if (vehicle.promotionType == 1) {
            gtmService.pushEvent("app_Interaction_PI-Detail",
                    "View_Impression_Demand_Boost",
                    String.format("itemPosition: %s", position),
                    new GtmDataBuilder()
                            .baseVehicleAttributes(vehicle)
                            .advancedVehicleAttributes(vehicle, masterDataService)
                            .create());

            final Map<String, Object> attributes = new HashMap<>();

            attributes.put("vt", vehicle.vehicleTypeId);
            attributes.put("vehid", vehicle.id);

            nativeTrackingService.pushEvent(
                    "/track?dom=1&chn=1&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={accountId}&us={userState}&placement=2&vehid={vehicleId}&algorithm=topcar&campaign=demandboostimpression",
                    attributes);
        }
    }

    @Override
    public void facebookTrackFavorite(@NotNull Vehicle detailVehicle) {
        // This is only the Facebook favourite call, without the GTM event that eventAddFavorite
        // also sends.
        facebookService.trackFavorite(detailVehicle);
    }
}
