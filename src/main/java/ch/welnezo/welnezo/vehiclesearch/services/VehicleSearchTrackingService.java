/*
 * Turns search-screen actions into analytics events for GTM, Branch and a native tracking
 * endpoint. Search events build their payload from the query string with GtmDataBuilder and
 * resolve its parameters through the master-data use case. Top-vehicle impressions are split into
 * regular and demand-boost lists. A top-vehicle click first loads the full vehicle on the io
 * scheduler and sends its events from that callback. Both top-vehicle methods refresh the shared
 * userState field through setUserState before reading it.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;
import android.text.TextUtils;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.core.consumer.topvehicle.data.PromotionType;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.services.BaseTrackingService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.BranchEventData;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class VehicleSearchTrackingService extends BaseTrackingService implements IVehicleSearchTrackingService {

    private final IGtmService mGtmService;
    private final BranchService mBranchService;
    private final MasterDataUsecase mMasterDataService;
    private final INativeTrackingService mNativeTrackingService;
    private final TopVehicleService mTopVehicleService;
    private final IUserService userService;
    private final FacebookService facebookService;
    private final ShowIDListener showIDListener;
    /**
     * Tracking code for the login state; setUserState recomputes it at the start of each
     * top-vehicle event, and it is copied into the native params as us.
     */
    private String userState;
    /**
     * Subscription of the latest trackTopVehicleOpened call; its own success callback disposes it
     * after the first vehicle is handled.
     */
    private Disposable mDisposable;

    public VehicleSearchTrackingService(Application application,
                                        IGtmService gtmService,
                                        BranchService branchService,
                                        MasterDataUsecase masterDataService,
                                        INativeTrackingService nativeTrackingService,
                                        TopVehicleService topVehicleService,
                                        IUserService userService,
                                        FacebookService facebookService,
                                        ShowIDListener showIDListener) {
        // The GTM service also goes to the base class, and a copy is kept here for direct pushes.
        super(application, gtmService);

        mGtmService = gtmService;
        mBranchService = branchService;
        mMasterDataService = masterDataService;
        mNativeTrackingService = nativeTrackingService;
        mTopVehicleService = topVehicleService;
        this.userService = userService;
        this.facebookService = facebookService;
        this.showIDListener = showIDListener;
    }

    @Override
    public void pageView() {
        // nothing here
    }

    @Override
    public void reset(String query) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .addSearchParameters(query, mMasterDataService);
        // Reset carries only the query's search parameters, with no screen name or vehicle
        // attributes.
        mGtmService.pushEvent("app_Interaction_PI-Search", "Reset", dataBuilder.create());
    }

    @Override
    public void executeSearch(String query, int resultCount) {
        // The screen name is fixed, while the vehicle attributes and search parameters all come
        // from the same query string.
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .englishScreenName("searchform")
                .baseVehicleAttributes(query)
                .addSearchParameters(query, mMasterDataService);
        // The event action separates searches that set something beyond the basic vehicle keys and
        // the mandatory parameters; see isExtendedSearch.
        String searchCategory = isExtendedSearch(query) ? "Extended" : "Standard";
        mGtmService.pushEvent("app_Search_KPI", searchCategory, dataBuilder.create());
        // The same search also goes to Branch, with the raw query string attached.
        mBranchService.trackEvent(BranchService.Event.ExecuteSearch, new BranchEventData()
                .withSearchString(query));
    }

    @Override
    public void viewLastSearch(int position, String query) {
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .addNumber("numberOfLastSearches", position)
                .addSearchParameters(query, mMasterDataService);
        mGtmService.pushEvent("app_Interaction_PI-Search", "View_Last_Searches", dataBuilder.create());
    }

    /**
     * Passes make, model, typename, vehtyp and each mandatory parameter to StringUtil.update with
     * a null value, working on a copy of the query. If any text remains, the user set some further
     * filter and the search counts as Extended; otherwise it counts as Standard.
     */
    private boolean isExtendedSearch(final String query) {
        String search = query;
        search = StringUtil.update(search, "make", null);
        search = StringUtil.update(search, "model", null);
        search = StringUtil.update(search, "typename", null);
        search = StringUtil.update(search, "vehtyp", null);

        // The mandatory keys depend on whether the ID is currently shown, so the same query can be
        // classified differently depending on that state.
        for (String key : SearchMaskHelper.mandatoryParameters(showIDListener.isIDShown())) {
            search = StringUtil.update(search, key, null);
        }

        return !TextUtils.isEmpty(search);
    }

    @Override

    public void trackTopVehiclesDisplay(
            ScreenType screenType,
            List<TopVehicleUiModel> vehicleWrappers,
            String query) {

        // Refreshes userState before it is copied into the base params below.
        setUserState();

        // Built once; every promoted-vehicle GTM event in the loop calls create() on this same
        // builder.
        GtmDataBuilder dataBuilder = new GtmDataBuilder()
                .addSearchParameters(query, mMasterDataService);

        Map<String, Object> extraNativeTrackingParams = new HashMap<>();
        extraNativeTrackingParams.put("vw", screenType.id);
        extraNativeTrackingParams.put("vt", StringUtil.extractValue(query, "vehtyp"));
        // These four keys are shared by the regular and the demand-boost native events.
        extraNativeTrackingParams.put("placement", "1");
        extraNativeTrackingParams.put("us", userState);

        // Separate copies let the demand-boost map take a vehid per vehicle and the top-vehicle
        // map take tvs and tvehids, without either leaking into the other.
        Map<String, Object> extraNativeTrackingParamsDemandBoost = new HashMap<>(extraNativeTrackingParams);
        Map<String, Object> extraNativeTrackingParamsTopVehicles = new HashMap<>(extraNativeTrackingParams);

        StringBuilder tvs = new StringBuilder();
        StringBuilder tvehIds = new StringBuilder();
        StringBuilder dbTvs = new StringBuilder();
        StringBuilder dbTvehIds = new StringBuilder();

        Map<String, Object> valueParamsForNativeTracking = new HashMap<>();

        // Splits vehicles by promotion type: PROMOTED_CAR entries become demand-boost impressions
        // with one GTM event each, and all others join the regular top-vehicle lists. The reported
        // itemPosition is 1-based, so index 0 is sent as itemPosition: 1.
        for (TopVehicleUiModel vehicleWrapper : vehicleWrappers) {
            valueParamsForNativeTracking.put("listingId", vehicleWrapper.id);
            if (vehicleWrapper.model.promotionType == PromotionType.PROMOTED_CAR.getValue()) {
                mGtmService.pushEvent(
                        "app_Interaction_PI-Search",
                        "View_Impression_Demand_Boost",
                        "itemPosition: " + (vehicleWrapper.index + 1),
                        dataBuilder.create());

                // A comma goes before every entry except the first, so slots 3 then 7 give "3,7",
                // and the ids are kept in the same order.
                if (dbTvs.length() > 0) {
                    dbTvs.append(",");
                    dbTvehIds.append(",");
                }
                dbTvs.append(vehicleWrapper.model.slotId);
                dbTvehIds.append(vehicleWrapper.model.id);
            } else {
                if (tvs.length() > 0) {
                    tvs.append(",");
                    tvehIds.append(",");
                }
                tvs.append(vehicleWrapper.model.slotId);
                tvehIds.append(vehicleWrapper.model.id);
            }
        }

        extraNativeTrackingParamsTopVehicles.put("tvs", tvs.toString());
        extraNativeTrackingParamsTopVehicles.put("tvehids", tvehIds.toString());
        // Regular top vehicles produce a single native event carrying all slots and ids, and it is
        // sent only when at least one non-promoted vehicle was present.
        if (!tvehIds.toString().isEmpty()) {
            mNativeTrackingService.pushEvent("/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}&placement=0", extraNativeTrackingParamsTopVehicles);
        }

        if (!dbTvehIds.toString().isEmpty()) {
            // Each demand-boost vehicle gets its own native event. The joined ids are split again
            // and vehid is overwritten in the shared map on each pass, so "12,34" yields two
            // events, with vehid 12 and then 34.
            for (String placement : dbTvehIds.toString().split(",")) {
                extraNativeTrackingParamsDemandBoost.put("vehid", placement);
                mNativeTrackingService.pushEvent("/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}&placement=0" + "&campaign=demandboostimpression", extraNativeTrackingParamsDemandBoost);
            }
        }
    }

    @Override
    public void trackTopVehicleOpened(
            ScreenType screenType,
            TopVehicleUiModel vehicleWrapper,
            int position,
            String query) {

        // Tracking needs the full vehicle, so it is fetched by id on the io scheduler and every
        // event is sent from the success callback. On error only a log entry is written and no
        // event is sent.
        mDisposable = mTopVehicleService.getTopVehicle(vehicleWrapper.model.id)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        topVehicle -> {

                            setUserState();

                            GtmDataBuilder dataBuilder = new GtmDataBuilder()
                                    .baseVehicleAttributes(topVehicle)
                                    .advancedVehicleAttributes(topVehicle, mMasterDataService);
                            // This detail event is created before slotId is added, so only the
                            // later click events carry slotId.
                            mGtmService.pushEvent("app_Detail_KPI", "From_List", dataBuilder.create());

                            dataBuilder.add("slotId", vehicleWrapper.model.slotId);

                            Map<String, Object> extraNativeTrackingParams = new HashMap<>();
                            extraNativeTrackingParams.put("vw", screenType.id);
                            extraNativeTrackingParams.put("vehid", vehicleWrapper.model.id);
                            extraNativeTrackingParams.put("vt", StringUtil.extractValue(query, "vehtyp"));
                            extraNativeTrackingParams.put("us", userState);
                            String trackingUrl;
                            // TOP_CAR clicks add slot and itemPosition. PROMOTED_CAR clicks add
                            // placement "1" and carry the position only in the event label. Other
                            // types send just the native event with the base params.
                            if (vehicleWrapper.model.promotionType == PromotionType.TOP_CAR.getValue()) {
                                extraNativeTrackingParams.put("slot", vehicleWrapper.model.slotId);

                                dataBuilder.add("itemPosition", position);

                                mGtmService.pushEvent(
                                        "app_Interaction_PI-TopCar",
                                        "Click_TopCar",
                                        "slotId:" + vehicleWrapper.model.slotId + " # itemPosition: " + position,
                                        dataBuilder.create());
                                trackingUrl = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0";
                            } else if (vehicleWrapper.model.promotionType == PromotionType.PROMOTED_CAR.getValue()) {
                                extraNativeTrackingParams.put("placement", "1");

                                mGtmService.pushEvent(
                                        "app_Interaction_PI-Search",
                                        "Click_Demand_Boost",
                                        "itemPosition: " + position,
                                        dataBuilder.create());

                                trackingUrl = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&vehid=0&campaign=demandboostclick";
                            } else {
                                trackingUrl = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0";
                            }

                            // Sent for every promotion type, using the URL template chosen above.
                            mNativeTrackingService.pushEvent(trackingUrl, extraNativeTrackingParams);

                            // Ends the subscription once the first vehicle has been tracked.
                            RxUtil.safetyDispose(mDisposable);
                        },
                        error -> {
                            Timber.e(error, error.getLocalizedMessage());
                        });
    }

    @Override
    public void trackOpenVisitedVehicle() {
        mGtmService.pushEvent("app_Interaction_PI-Search", "Last_Visited_Vehicle");
    }

    @Override
    public void trackOpenPriceDroppedVehicle() {
        mGtmService.pushEvent("app_Interaction_PI-Search", "Last_Visited_Vehicle_Pricereduction");
    }

    @Override
    public void trackSeeAllVisitedVehicles() {
        mGtmService.pushEvent("app_Interaction_PI-Search", "Link_To_Visited_Vehicles");
    }

    @Override
    public void trackPriceDroppedVehicleListDisplayed(int priceDroppedVehicles) {
        // The count is sent as the event label string.
        mGtmService.pushEvent("app_Interaction_PI-Search", "Loaded_Visited_Vehicles_Pricereduction", String.valueOf(priceDroppedVehicles));
    }

    /**
     * Sets the tracked user state: 0 logged out, 1 dealer, 3 private buyer.
     */
    private void setUserState() {
        // The logged-out code is the default; dealer status is checked only for a logged-in user.
        userState = String.valueOf(0);
        if (userService.isLoggedIn()) {
            if (userService.isDealer()) {
                userState = String.valueOf(1);
            } else {
                userState = String.valueOf(3);
            }
        }
    }
}
