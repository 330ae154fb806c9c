/*
 * Sends the vehicle result list's tracking events to several sinks: the GTM service
 * (category/action events with parameter maps built by GtmDataBuilder), the native tracking
 * service (URL templates plus a parameter map), the Krux service for page views, and the Facebook
 * service. Each public method builds its own parameters from a search query, which is either
 * passed in or read from the vehicle result service, and pushes them. Constructing the service
 * already pushes an Open_SERP event. The only shared mutable state is userState, which
 * setUserState recomputes before the top-vehicle methods read it, and mDisposable, which holds the
 * latest top-vehicle lookup; trackTopVehicleOpened sends its events asynchronously on an IO
 * thread.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.core.consumer.topvehicle.data.PromotionType;
import ch.welnezo.welnezo.domain.topvehicles.ScreenType;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleUiModel;
import ch.welnezo.welnezo.shared.apprating.services.AppRatingTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.StringUtil;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxDataBuilder;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;
import ch.welnezo.core.masterdata.entities.Option;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class VehicleResultListTrackingService extends AppRatingTrackingService implements IVehicleResultListTrackingService {
    @NonNull
    private final IMasterDataService mMasterDataService;
    @NonNull
    private final INativeTrackingService mNativeTrackingService;
    @NonNull
    private final IGtmService mGtmService;
    @NonNull
    private final KruxService mKruxService;
    @NonNull
    private final IVehicleResultService mVehicleResultService;

    @NonNull
    private final TopVehicleService mTopVehicleService;
    @NonNull
    private final IUserService userService;
    @NonNull
    private final FacebookService facebookService;

    /**
     * Holds "0", "1" or "3" as a string and is written only by setUserState, so it stays null
     * until one of the top-vehicle methods has run.
     */
    private String userState;

    /**
     * Holds the subscription of the most recent trackTopVehicleOpened call and is overwritten by
     * each new call; the success callback disposes it once its events are sent.
     */
    private Disposable mDisposable;

    VehicleResultListTrackingService(
            @NonNull Application application,
            @NonNull IMasterDataService masterDataService,
            @NonNull IGtmService gtmService,
            @NonNull INativeTrackingService nativeTrackingService,
            @NonNull KruxService kruxService,
            @NonNull IVehicleResultService vehicleResultService,
            @NonNull TopVehicleService topVehicleService,
            @NonNull IUserService userService,
            @NonNull FacebookService facebookService
    ) {
        super(application, gtmService);
        mMasterDataService = masterDataService;
        mGtmService = gtmService;
        mNativeTrackingService = nativeTrackingService;
        mKruxService = kruxService;
        mVehicleResultService = vehicleResultService;
        mTopVehicleService = topVehicleService;
        this.userService = userService;
        this.facebookService = facebookService;
        // Every construction pushes Open_SERP, so creating an instance is itself the tracked "list
        // opened" event, and a new instance means a new event.
        trackOpenSerp();
    }

    private void trackOpenSerp() {
        String category = "Open_SERP";
        Map<String, Object> parameters = new HashMap<>();
        // Pushed with an empty parameter map and no action, unlike the interaction events below.
        mGtmService.pushEvent(category, parameters);
    }

    @Override
    public void eventSwipeImageWithinCardView(@NonNull Vehicle vehicle) {
        String category = "app_Interaction_PI-List";
        String action = "Swipe_CardImages";

        // The parameters describe the current search query held by the vehicle result service, not
        // the swiped vehicle, so every list interaction event carries the active filters.
        Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(), mMasterDataService)
                .create();
        mGtmService.pushEvent(category, action, parameters);
    }

    @Override
    public void eventOpenDetail(@NonNull Vehicle vehicle) {
        String category = "app_Detail_KPI";
        String action = "From_List";

        // The detail event describes the opened vehicle itself through its base and advanced
        // attributes, with master data used to resolve the advanced ones.
        Map<String, Object> parameters = new GtmDataBuilder()
                .baseVehicleAttributes(vehicle)
                .advancedVehicleAttributes(vehicle, mMasterDataService)
                .create();

        mGtmService.pushEvent(category, action, parameters);

        Map<String, Object> nativeParameters = new HashMap<>();
        // View type 4 marks a detail view; the template below also hard-codes vw=4, while vt and
        // qs come from this map. For vehicle id 123, qs becomes the URL-encoded form of
        // "vehid=123", i.e. "vehid%3D123".
        nativeParameters.put("vw", 4);

        nativeParameters.put("vt", vehicle.vehicleTypeId);
        nativeParameters.put("qs", Uri.encode(String.format("vehid=%s", vehicle.id)));
        String qs = "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}";
        mNativeTrackingService.pushEvent(qs, nativeParameters);

        // Opening a detail from the list is forwarded to Facebook as well as to GTM and native
        // tracking.
        facebookService.trackDetail(vehicle);
    }

    @Override
    public void eventTryAddFavorite(@NonNull Vehicle vehicle) {
        String category = "app_Interaction_PI-List";
        String action = "Try_Add_Favourite";

        Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(), mMasterDataService)
                .create();

        mGtmService.pushEvent(category, action, parameters);
    }

    @Override
    public void eventAddFavorite(@NonNull Vehicle vehicle) {
        String category = "app_Interaction_PI-List";
        String action = "Add_Favourite";

        Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(), mMasterDataService)
                .create();

        mGtmService.pushEvent(category, action, parameters);
        // Only a completed add is reported to Facebook; the try and remove events go to GTM alone.
        facebookService.trackFavorite(vehicle);
    }

    @Override
    public void eventRemoveFavorite(@NonNull Vehicle vehicle) {
        String category = "app_Interaction_PI-List";
        String action = "Delete_Favourite";

        Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(mVehicleResultService.getQueryString(), mMasterDataService)
                .create();

        mGtmService.pushEvent(category, action, parameters);
    }

    @Override
    public void eventClickedInsurance() {
        String category = "app_Interaction_PI-Favourites";
        String action = "Open_Insurance";

        // Carries no parameter map, so no search filters are attached to this event.
        mGtmService.pushEvent(category, action);
    }

    @Override
    public void eventPageLoaded(int page, @NonNull String queryString, @NonNull List<Integer> vehicleIds) {

        // The vehicle type is read from the "vehtyp" key of the query; a null or empty result is
        // replaced by "" so the map never holds null for vt.
        String vt = StringUtil.extractValue(queryString, "vehtyp");

        Map<String, Object> nativeParameters = new HashMap<>();
        nativeParameters.put("vw", 3);

        nativeParameters.put("vt", TextUtils.isEmpty(vt) ? "" : vt);
        nativeParameters.put("qs", Uri.encode(queryString));
        // Comma-separated list of the loaded vehicle ids
        String vehids = "";
        // For ids [5, 7, 9] the string grows "5", then "5,7", then "5,7,9"; an empty list leaves
        // "". The emptiness check works because the first id written is never an empty string.
        for (Integer vehicleId : vehicleIds) {
            if (TextUtils.isEmpty(vehids)) {
                vehids = String.valueOf(vehicleId);
            } else {
                vehids += "," + vehicleId;
            }
        }
        nativeParameters.put("vehids", vehids);
        // Unlike the detail template, vw is a placeholder here, and it is filled from the value 3
        // put into the map above.
        String qs = "/tp.gif?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&qs={queryString}&vehids={vehids}";
        mNativeTrackingService.pushEvent(qs, nativeParameters);
    }

    @Override
    public void eventSorting(String sort, String queryString) {
        String category = "app_Interaction_PI-List";
        String action = "Sorting";

        // The sort value is added to the builder before the search parameters of the passed query,
        // which may differ from the service's stored query.
        Map<String, Object> parameters = new GtmDataBuilder()
                .sortBy(sort)
                .addSearchParameters(queryString, mMasterDataService)
                .create();

        mGtmService.pushEvent(category, action, parameters);
    }

    @Override
    public void eventPageView(String queryString) {
        // Make, model, condition and fuel are resolved to option labels and comma-joined by
        // formatValue, while the price bounds are passed as the raw query values, which can be
        // null or empty when absent.
        KruxDataBuilder builder = new KruxDataBuilder();
        builder.setAttribute(R.string.krux_attr_makeName, formatValue(mMasterDataService.getSelectedOptions("make", queryString)));
        builder.setAttribute(R.string.krux_attr_modelName, formatValue(mMasterDataService.getSelectedOptions("model", queryString)));
        builder.setAttribute(R.string.krux_attr_condition, formatValue(mMasterDataService.getSelectedOptions("cond", queryString)));
        builder.setAttribute(R.string.krux_attr_fuelType, formatValue(mMasterDataService.getSelectedOptions("fuel", queryString)));
        builder.setAttribute(R.string.krux_attr_priceFrom, StringUtil.extractValue(queryString, "pricefrom"));
        builder.setAttribute(R.string.krux_attr_priceTo, StringUtil.extractValue(queryString, "priceto"));
        mKruxService.trackPageView(R.string.krux_screen_serp, builder.create());
    }

    /**
     * Returns null for a null or empty list; otherwise it joins the German labels with commas, so
     * options labelled "Audi" and "BMW" give "Audi,BMW".
     */
    private String formatValue(List<Option> options) {
        String result = null;
        if (options != null && !options.isEmpty()) {
            result = options.get(0).getLabels().getDe();
            for (int index = 1; index < options.size(); index++) {
                result = String.format("%s,%s", result, options.get(index).getLabels().getDe());
            }
        }
        return result;
    }

    @Override
    public void tryActivatePushNotification(int jobHits) {
        String category = "app_Interaction_PI-List";
        String action = "Activate_Notifications_Attempt";

        final String searchQuery = mVehicleResultService.getQueryString();
        // The job hit count is added as a number next to the search parameters, and the same map
        // is reused for both pushes below.
        final Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(searchQuery, mMasterDataService)
                .addNumber("jobHits", jobHits)
                .create();

        // Each notification event is pushed twice: once as category/action, and once as a
        // standalone event named after the action with the identical parameters.
        mGtmService.pushEvent(category, action, parameters);
        mGtmService.pushEvent("Activate_Notifications_Attempt", parameters);
    }

    @Override
    public void activatePushNotificationWithTooManyHits(int jobHits) {
        String category = "app_Interaction_PI-List";
        String action = "Save_SearchJob_TooManyHits";

        final String searchQuery = mVehicleResultService.getQueryString();
        final Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(searchQuery, mMasterDataService)
                .addNumber("jobHits", jobHits)
                .create();

        // The same double push is used as in tryActivatePushNotification, here for a search job
        // rejected because of too many hits.
        mGtmService.pushEvent(category, action, parameters);
        mGtmService.pushEvent("Save_SearchJob_TooManyHits", parameters);
    }

    @Override
    public void activatePushNotificationSuccess(int jobHits) {
        String category = "app_Interaction_PI-List";
        String action = "Activate_Notifications_Success_PN";

        final String searchQuery = mVehicleResultService.getQueryString();
        final Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(searchQuery, mMasterDataService)
                .addNumber("jobHits", jobHits)
                .create();

        mGtmService.pushEvent(category, action, parameters);
        // A successful activation is also reported to Facebook as a created search job, between
        // the two GTM pushes.
        facebookService.trackSearchJobCreated();
        mGtmService.pushEvent("Activate_Notifications_Success_PN", parameters);
    }

    @Override
    public void activatePushNotificationFailed(int jobHits) {
        String category = "app_Interaction_PI-List";
        String action = "Activate_Notifications_Failed";

        final String searchQuery = mVehicleResultService.getQueryString();
        final Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(searchQuery, mMasterDataService)
                .addNumber("jobHits", jobHits)
                .create();

        mGtmService.pushEvent(category, action, parameters);
        mGtmService.pushEvent("Activate_Notifications_Failed", parameters);
    }

    @Override
    public void deactivatePushNotificationSuccess(int jobHits) {
        String category = "app_Interaction_PI-List";
        String action = "Deactivate_Notifications_PN";

        final String searchQuery = mVehicleResultService.getQueryString();
        final Map<String, Object> parameters = new GtmDataBuilder()
                .addSearchParameters(searchQuery, mMasterDataService)
                .addNumber("jobHits", jobHits)
                .create();

        mGtmService.pushEvent(category, action, parameters);
        mGtmService.pushEvent("Deactivate_Notifications_PN", parameters);
    }

    @Override
    public void trackTopVehiclesDisplay(@NonNull List<TopVehicleUiModel> topVehicleUiModels, @NonNull String queryString) {
        // Refreshed first so the "us" value copied into the maps below reflects the current login
        // state.
        setUserState();

        final String category = "app_Interaction_PI-List";

        final GtmDataBuilder gtmBuilder = new GtmDataBuilder()
                .addSearchParameters(queryString, mMasterDataService);

        final Map<String, Object> nativeTrackingParamsMain =
                new HashMap<>();

        // These base parameters are shared by both groups; the copies below are taken before any
        // group-specific key is added, so tvs/tvehids and vehid never leak into the other group's
        // map.
        nativeTrackingParamsMain.put("vw", ScreenType.SERP.id);
        nativeTrackingParamsMain.put("vt", StringUtil.extractValue(queryString, "vehtyp"));
        nativeTrackingParamsMain.put("placement", "1");
        nativeTrackingParamsMain.put("us", userState);

        final Map<String, Object> nativeTrackingParamsTopVehicle = new HashMap<>(nativeTrackingParamsMain);
        final Map<String, Object> nativeTrackingParamsPromotedVehicle = new HashMap<>(nativeTrackingParamsMain);

        final StringBuilder topVehicleSlotIds = new StringBuilder();
        final StringBuilder topVehicleVehicleIds = new StringBuilder();
        final StringBuilder promotedVehicleSlotIds = new StringBuilder();
        final StringBuilder promotedVehicleVehicleIds = new StringBuilder();

        for (final TopVehicleUiModel topVehicleUiModel : topVehicleUiModels) {
            // Promoted cars get one GTM impression each with a 1-based position (index 0 gives
            // "itemPosition: 1"); every other promotion type is counted as a top vehicle. Slot ids
            // and vehicle ids are appended in lockstep, so the k-th entries of the two lists
            // belong together.
            if (topVehicleUiModel.model.promotionType == PromotionType.PROMOTED_CAR.getValue()) {
                mGtmService.pushEvent(category, "View_Impression_Demand_Boost", "itemPosition: " + (topVehicleUiModel.index + 1), gtmBuilder.create());

                // A comma goes before every entry except the first, so slots 2 and 5 give "2,5".
                if (promotedVehicleSlotIds.length() > 0) {
                    promotedVehicleSlotIds.append(",");
                    promotedVehicleVehicleIds.append(",");
                }
                promotedVehicleSlotIds.append(topVehicleUiModel.model.slotId);
                promotedVehicleVehicleIds.append(topVehicleUiModel.model.id);

            } else {
                if (topVehicleSlotIds.length() > 0) {
                    topVehicleSlotIds.append(",");
                    topVehicleVehicleIds.append(",");
                }
                topVehicleSlotIds.append(topVehicleUiModel.model.slotId);
                topVehicleVehicleIds.append(topVehicleUiModel.model.id);
            }
        }

        // Both keys are set even when empty, but the event is sent only if at least one top
        // vehicle was seen.
        nativeTrackingParamsTopVehicle.put("tvs", topVehicleSlotIds.toString());
        nativeTrackingParamsTopVehicle.put("tvehids", topVehicleVehicleIds.toString());

        // All top vehicles share a single native event that lists every slot and vehicle id.
        if (!topVehicleVehicleIds.toString().isEmpty()) {
            final String urlMain = "/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}&placement=0";

            mNativeTrackingService.pushEvent(urlMain, nativeTrackingParamsTopVehicle);
        }

        if (!promotedVehicleVehicleIds.toString().isEmpty()) {
            // Promoted vehicles are split back out of the joined string and tracked one event
            // each; the same map is reused, with vehid overwritten before each push.
            final String[] promotedVehicleIdList = promotedVehicleVehicleIds.toString().split(",");
            for (final String promotedVehicleId : promotedVehicleIdList) {
                nativeTrackingParamsPromotedVehicle.put("vehid", promotedVehicleId);

                final String urlBoost = "/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}&placement=0"
                        .concat("&campaign=demandboostimpression");

                mNativeTrackingService.pushEvent(urlBoost, nativeTrackingParamsPromotedVehicle);
            }
        }
    }

    @Override
    public void trackTopVehicleOpened(TopVehicleUiModel topVehicleUiModel, int topVehiclePosition, String queryString) {
        // The full vehicle is fetched on an IO thread and the callback also runs there, so every
        // push below happens off the main thread; if the fetch fails, the error is only logged and
        // nothing is tracked.
        mDisposable = mTopVehicleService.getTopVehicle(topVehicleUiModel.model.id)
                .subscribeOn(Schedulers.io())
                .subscribe(vehicle -> {
                            String url;
                            // Recomputed at callback time, so the user state matches the moment
                            // the vehicle arrived.
                            setUserState();

                            final String category = "app_Detail_KPI";

                            final GtmDataBuilder builder = new GtmDataBuilder()
                                    .baseVehicleAttributes(vehicle)
                                    .advancedVehicleAttributes(vehicle, mMasterDataService);


                            // This is the same From_List detail event and Facebook call as
                            // eventOpenDetail, built from the fetched vehicle.
                            mGtmService.pushEvent(category, "From_List", builder.create());
                            facebookService.trackDetail(vehicle);

                            Map<String, Object> trackingParameters = new HashMap<>();
                            trackingParameters.put("vw", ScreenType.SERP.id);
                            trackingParameters.put("vehid", topVehicleUiModel.model.id);
                            trackingParameters.put("vt", StringUtil.extractValue(queryString, "vehtyp"));
                            trackingParameters.put("us", userState);

                            // TOP_CAR adds the slot and position and sends Click_TopCar under the
                            // TopCar category; PROMOTED_CAR adds placement and sends
                            // Click_Demand_Boost; any other type sends only the native event. The
                            // position is used as passed, unlike the impression events, which add
                            // 1 to the index.
                            if (topVehicleUiModel.model.promotionType == PromotionType.TOP_CAR.getValue()) {
                                trackingParameters.put("slot", topVehicleUiModel.model.slotId);
                                builder.add("itemPosition", topVehiclePosition);
                                url = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0";
                                final String action = "Click_TopCar";
                                mGtmService.pushEvent("app_Interaction_PI-TopCar", action, "slotId:" + topVehicleUiModel.model.slotId +
                                        " # itemPosition: " + topVehiclePosition, builder.create());
                            } else if (topVehicleUiModel.model.promotionType == PromotionType.PROMOTED_CAR.getValue()) {
                                trackingParameters.put("placement", "1");
                                url = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&vehid=0&campaign=demandboostclick";
                                final String action = "Click_Demand_Boost";
                                mGtmService.pushEvent("app_Interaction_PI-List", action, "#itemPosition: " + topVehiclePosition, builder.create());
                            } else {
                                url = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0";
                            }

                            mNativeTrackingService.pushEvent(url, trackingParameters);

                            // Disposes this call's own subscription after the success path has
                            // sent all its events.
                            RxUtil.safetyDispose(mDisposable);
                        },
                        throwable -> Timber.e(throwable, throwable.getLocalizedMessage()));
    }

    // 0 = not logged in, 1 = dealer, 3 = private user
    private void setUserState() {
        // Defaults to 0; the dealer check is made only for a logged-in user, which yields 1 for a
        // dealer and 3 otherwise.
        userState = String.valueOf(0);
        if (userService.isLoggedIn()) {
            userState = userService.isDealer()
                    ? String.valueOf(1)
                    : String.valueOf(3);
        }
    }

    @Override
    public void facebookTrackSerpPage(String queryString, List<Integer> vehicleIdList) {
        // Passes the query and vehicle ids straight to the Facebook service without adding any
        // parameters of its own.
        facebookService.trackSerpPage(queryString, vehicleIdList);
    }
}
