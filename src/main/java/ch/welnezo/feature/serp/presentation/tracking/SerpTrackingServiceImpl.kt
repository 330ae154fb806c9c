/*
 * Turns user actions on the search result list into analytics events and sends them to several
 * tracking services. Most methods build a key/value map with TrackingDataBuilder, usually seeded
 * from the search query string resolved through masterDataUseCase. They push that map to
 * gtmService under a category and label, and some also send URL-template events to
 * nativeTrackingService, calls to facebookService, or a Krux page view. The two methods that need
 * full vehicle details load them through getVehicleDetail as a Maybe on the io scheduler and keep
 * their subscriptions in compositeDisposable.
 */
package ch.welnezo.feature.serp.presentation.tracking

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.domain.users.models.UserState
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.consumer.topvehicle.data.PromotionType
import ch.welnezo.core.consumer.topvehicle.data.ScreenType
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.core.masterdata.entities.Option
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem
import ch.welnezo.shared.services.SchedulersProvider
import ch.welnezo.shared.services.StringManipulationService
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements SerpTrackingService by combining Google Tag Manager, native URL tracking, Facebook
 * and Krux reporting. Every collaborator is injected, and the class keeps no per-call state.
 */
class SerpTrackingServiceImpl @Inject constructor(
    private val gtmService: IGtmService,
    private val getVehicleUseCase: GetVehicleUseCase,
    private val nativeTrackingService: INativeTrackingService,
    private val facebookService: FacebookService,
    private val kruxService: KruxService,
    private val masterDataUseCase: MasterDataUsecase,
    private val stringManipulationService: StringManipulationService,
    private val kruxTrackingAttributes: KruxTrackingAttributes,
    private val schedulersProvider: SchedulersProvider
) : SerpTrackingService {

    /**
     * Collects the subscriptions created by trackTopVehicleOpened and trackVisibilityPackage,
     * whose vehicle lookups finish asynchronously after those methods return.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Sends two things: a "screenview" event carrying the search parameters plus the English
     * screen name, and a separate screen hit for the same screen name.
     */
    override fun trackScreenView(queryString: String, screenName: String) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .add(KEY_ENGLISH_SCREEN_NAME, screenName)
            .build()
        gtmService.pushEvent("screenview", data)
        gtmService.trackScreen(screenName)
    }

    override fun eventSwipeImageWithinCardView(queryString: String) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_SWIPE, data)
    }

    override fun eventOpenDetail(vehicle: Vehicle, vehiclePosition: Int, totalMatches: Int, filterOptionSelected: String?) {
        var sortingOption = filterOptionSelected
        // A null or empty sorting option falls back to "standard", so the label never ends in a
        // blank value; for example position 3 with no filter gives
        // "vehiclePosition:3|sortingOption:standard".
        if (sortingOption.isNullOrEmpty()) {
            sortingOption = LABEL_STANDARD
        }
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addVehicleData(vehicle)
            .addAdvancedVehicleData(vehicle, masterDataUseCase)
            .addVisibilityData(vehicle, totalMatches, vehiclePosition)
            .build()

        // The same data map is sent twice: once as a detail KPI event and once as a list
        // interaction event whose label carries the position and sorting option.
        gtmService.pushEvent(DETAIL_CATEGORY, DETAIL_LABEL, data)
        gtmService.pushEvent(
            PI_CATEGORY,
            LABEL_OPEN_DETAIL,
            "vehiclePosition:$vehiclePosition" + "|sortingOption:" + sortingOption,
            data
        )

        // The native listing view uses vw 4, the vehicle type id and an encoded "vehid=<id>" query
        // string, the same shape trackTopVehicleOpened sends after a successful lookup.
        val params: MutableMap<String, Any?> = HashMap()
        params["vw"] = 4
        params["vt"] = vehicle.vehicleTypeId
        params["qs"] = encodeVehicleIdString(vehicle.id)
        nativeTrackingService.pushEvent(TRACKING_VIEW_LISTING, params)
    }

    override fun eventTryAddFavorite(queryString: String) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_TRY_ADD_FAVORITE, data)
    }

    override fun eventAddFavorite(queryString: String, vehicle: Vehicle) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_ADD_FAVORITE, data)

        facebookService.trackFavorite(vehicle)
    }

    override fun eventRemoveFavorite(queryString: String) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_REMOVE_FAVORITE, data)
    }

    override fun eventPageLoaded(queryString: String, ids: List<Int>) {
        // The vehicle type comes from the query string's vehtyp value and becomes an empty string
        // when it is absent.
        val vehtyp = stringManipulationService.extractValue(queryString, VEHTYP)
        val params: MutableMap<String, Any?> = HashMap()
        params["vw"] = 3
        params["vt"] = vehtyp ?: ""
        // The whole query string is encoded for qs; a null encoding result is sent as an empty
        // string.
        params["qs"] = stringManipulationService.encode(queryString) ?: ""
        // Ids are joined with commas and no spaces, so [12, 34] becomes "12,34" and an empty list
        // becomes "".
        params["vehids"] = ids.joinToString(",")
        nativeTrackingService.pushEvent(TRACKING_MOST_SEEN, params)
    }

    override fun eventSorting(sortBy: String, queryString: String, loadedPage: Int) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .sortBy(sortBy)
            .addSearchParameters(queryString, masterDataUseCase)
            .addMaximumLoadedPage(loadedPage)
            .build()
        // The sort key goes both into the data map and into the label, e.g. "sortingOption:price".
        gtmService.pushEvent(PI_CATEGORY, LABEL_SORTING, "sortingOption:$sortBy", data)
    }

    /**
     * Builds Krux attributes from the query string. Make, model, condition and fuel ids are
     * resolved into selected options through masterDataUseCase, and their German labels are joined
     * by formatValue. A missing id yields an empty list, so formatValue returns null for that
     * attribute. The price bounds are passed through unresolved.
     */
    override fun eventPageView(queryString: String) {
        val kruxDataBuilder = KruxDataBuilder()
        val makeId = queryString.extractValue("make")
        val modelId = queryString.extractValue("model")
        val conditionId = queryString.extractValue("cond")
        val fuelId = queryString.extractValue("fuel")

        // run makes the builder the receiver, so setAttribute and create are called on this
        // KruxDataBuilder.
        val kruxDataMap = kruxDataBuilder.run {
            setAttribute(
                kruxTrackingAttributes.makeNameAttr,
                formatValue(
                    makeId?.let {
                        masterDataUseCase.getSelectedOptions(
                            "make",
                            it,
                            queryString
                        )
                    } ?: emptyList()
                )
            )
            setAttribute(
                kruxTrackingAttributes.modelNameAttr,
                formatValue(
                    modelId?.let {
                        masterDataUseCase.getSelectedOptions(
                            "model",
                            it,
                            queryString
                        )
                    } ?: emptyList()
                )
            )
            setAttribute(
                kruxTrackingAttributes.conditionAttr,
                formatValue(
                    conditionId?.let {
                        masterDataUseCase.getSelectedOptions(
                            "cond",
                            it,
                            queryString
                        )
                    } ?: emptyList()
                )
            )
            setAttribute(
                kruxTrackingAttributes.fuelTypeAttr,
                formatValue(
                    fuelId?.let {
                        masterDataUseCase.getSelectedOptions(
                            "fuel",
                            it,
                            queryString
                        )
                    } ?: emptyList()
                )
            )

            // The price values are the raw query-string values, or null when the key is absent.
            setAttribute(
                kruxTrackingAttributes.priceFromAttr,
                queryString.extractValue("pricefrom")
            )
            setAttribute(
                kruxTrackingAttributes.priceToAttr,
                queryString.extractValue("priceto")
            )

            // create turns the collected attributes into the map sent with the page view for
            // kruxTrackingAttributes.pageId.
            create()
        }

        kruxService.trackPageView(kruxTrackingAttributes.pageId, kruxDataMap)
    }

    /**
     * The five push-notification methods send the same payload of search parameters plus jobHits
     * and differ only in their label. activatePushNotificationSuccess also reports a created
     * search job to Facebook.
     */
    override fun tryActivatePushNotification(queryString: String, jobHits: Int) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .addNumber(KEY_JOB_HITS, jobHits)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_PN_ATTEMPT, data)
    }

    override fun activatePushNotificationWithTooManyHits(queryString: String, jobHits: Int) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .addNumber(KEY_JOB_HITS, jobHits)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_PN_TOO_MANY_HITS, data)
    }

    override fun activatePushNotificationSuccess(queryString: String, jobHits: Int) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .addNumber(KEY_JOB_HITS, jobHits)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_PN_SUCCESS, data)
        facebookService.trackSearchJobCreated()
    }

    override fun activatePushNotificationFailed(queryString: String, jobHits: Int) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .addNumber(KEY_JOB_HITS, jobHits)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_PN_FAILED, data)
    }

    override fun deactivatePushNotificationSuccess(queryString: String, jobHits: Int) {
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .addNumber(KEY_JOB_HITS, jobHits)
            .build()
        gtmService.pushEvent(PI_CATEGORY, LABEL_PN_REMOVE, data)
    }

    /**
     * Reports which top vehicles were shown. Promoted cars each get their own GTM impression and
     * native demand-boost event. All other entries are gathered into one visibility event listing
     * their slot ids and vehicle ids in display order.
     */
    override fun trackTopVehiclesDisplay(
        @UserState userState: Int,
        topVehicles: List<TopVehicleItem>,
        queryString: String
    ) {
        // The demand-boost impression template, used only for promoted cars.
        val trackingUrl = StringBuilder()
            .append("/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}")
            .append("&placement=1&algorithm=topcar&campaign=demandboostimpression")
            .toString()
        val data: Map<String, Any?> = TrackingDataBuilder()
            .addSearchParameters(queryString, masterDataUseCase)
            .build()
        val params: MutableMap<String, Any?> = HashMap()
        // These base params are shared by both kinds of event: the SERP screen id, the vehtyp
        // value or "", and the user state as text.
        params["vw"] = ScreenType.SERP.id
        params["vt"] = queryString.extractValue(VEHTYP) ?: ""
        params["us"] = userState.toString()
        // Two separate copies are made so that the vehid written for promoted cars never reaches
        // the visibility event, and the tvs and tvehids values never reach the promoted-car
        // events.
        val gtmParams = HashMap(params)
        val nativeDemandboostParams = HashMap(params)

        val slotIds = StringBuilder()
        val vehicleIds = StringBuilder()
        topVehicles.forEach {
            // Promoted cars are tracked one by one and stay out of the top vehicle id lists
            if (it.promotionType == PromotionType.PROMOTED_CAR.value) {
                // The position is 1-based, so an item with index 2 gets the label "itemPosition:
                // 3".
                val promotionLabel = LABEL_OF_DEMANDBOOST_VIEW + "${it.index + 1}"
                gtmService.pushEvent(PI_CATEGORY, PI_LABEL_TOP_VISIBILITY_IMPRESSION, promotionLabel, data)
                // The same map is reused for every promoted car, and vehid is overwritten before
                // each push.
                nativeDemandboostParams["vehid"] = "${it.vehicleId}"
                nativeTrackingService.pushEvent(trackingUrl, nativeDemandboostParams)
                return@forEach
            }

            // A comma is added only between entries, so slots 5 and 7 with vehicles 100 and 200
            // give "5,7" and "100,200".
            if (slotIds.isNotEmpty()) {
                slotIds.append(",")
                vehicleIds.append(",")
            }

            slotIds.append(it.slotId)
            vehicleIds.append(it.vehicleId)
        }

        gtmParams["tvs"] = slotIds.toString()
        gtmParams["tvehids"] = vehicleIds.toString()

        // The visibility event is sent only if at least one non-promoted vehicle was listed; a
        // list of only promoted cars produces just the per-car events.
        if (vehicleIds.isNotEmpty()) {
            nativeTrackingService.pushEvent(TRACKING_TV_VISIBILITY, gtmParams)
        }
    }

    /**
     * Reports a click on a top vehicle. The full vehicle is loaded on the io scheduler first, and
     * if the lookup finds nothing the Maybe completes empty and no event at all is sent.
     */
    override fun trackTopVehicleOpened(
        @UserState userState: Int,
        topVehicleItem: TopVehicleItem,
        queryString: String
    ) {
        val maybeVehicleFromDatabase = getVehicleDetail(topVehicleItem.vehicleId)
        val observable = maybeVehicleFromDatabase.subscribeOn(schedulersProvider.io())
        val subscription: Disposable = observable
            .subscribe({
                Timber.d("Found detail of vehicle ${it.id}")
                val data = TrackingDataBuilder()
                    .addVehicleData(it)
                    .addAdvancedVehicleData(it, masterDataUseCase)
                // The detail KPI event is built before any position is added, so it never carries
                // itemPosition.
                gtmService.pushEvent(DETAIL_CATEGORY, DETAIL_LABEL, data.build())

                val params: MutableMap<String, Any?> = HashMap()
                params["vw"] = ScreenType.SERP.id
                params["vehid"] = topVehicleItem.vehicleId
                params["vt"] = queryString.extractValue(VEHTYP) ?: ""
                params["us"] = userState.toString()
                // Converts the 0-based index into a 1-based position, so index 0 becomes 1.
                val itemPosition = topVehicleItem.index + 1

                // Chooses the native URL by promotion type. A top car adds the slot param and a
                // click label such as "slotId:4 # itemPosition: 1". A promoted car sends a
                // demand-boost click labelled "#itemPosition: 1" and uses the demand-boost URL.
                // Any other type sends no extra GTM event and uses the detail URL.
                val trackingUrl = when (topVehicleItem.promotionType) {
                    PromotionType.TOP_CAR.value -> {
                        params["slot"] = topVehicleItem.slotId
                        // itemPosition is added to the builder only after the detail event was
                        // pushed, so it appears only in the top-car click event.
                        data.add(KEY_ITEM_POSITION, itemPosition)
                        val topCarLabel = "slotId:${topVehicleItem.slotId}"
                        gtmService.pushEvent(
                            PI_TOP_CAR_CATEGORY,
                            LABEL_TOP_CAR_CLICK,
                            topCarLabel + LABEL_PART_ITEM_POSITION + itemPosition,
                            data.build()
                        )
                        TRACKING_TV_DETAIL
                    }
                    PromotionType.PROMOTED_CAR.value -> {
                        gtmService.pushEvent(
                            PI_CATEGORY,
                            LABEL_TV_DETAIL,
                            "#itemPosition: $itemPosition",
                            data.build()
                        )
                        TRACKING_TV_DEMANDBOOST_DETAIL
                    }
                    else -> {
                        TRACKING_TV_DETAIL
                    }
                }

                nativeTrackingService.pushEvent(trackingUrl, params)

                // A listing view like the one in eventOpenDetail also follows, built from the
                // loaded vehicle rather than from topVehicleItem.
                val detailParams: MutableMap<String, Any?> = HashMap()
                detailParams["vw"] = 4
                detailParams["vt"] = it.vehicleTypeId
                detailParams["qs"] = encodeVehicleIdString(it.id)

                nativeTrackingService.pushEvent(TRACKING_VIEW_LISTING, detailParams)
            }, {
                // A failed lookup is only logged at debug level.
                Timber.d(it)
            })
        compositeDisposable.add(subscription)
    }

    override fun facebookTrackSerpPage(queryString: String, vehicleIds: List<Int>) {
        facebookService.trackSerpPage(queryString, vehicleIds)
    }

    override fun trackScreenShotTaken(screenName: String) {
        val data = TrackingDataBuilder()
            .add(KEY_ENGLISH_SCREEN_NAME, screenName)
            .build()
        gtmService.pushEvent(PI_STATIC_CATEGORY, LABEL_SCREENSHOT_TAKEN, data)
    }

    /**
     * Reports package visibility for one vehicle after loading its details. Like eventOpenDetail,
     * it falls back to "standard" for the sorting option. Unlike eventOpenDetail, its data map
     * also includes the search parameters. If no vehicle is found, nothing is tracked.
     */
    override fun trackVisibilityPackage(
        vehicleId: Int,
        queryString: String,
        totalMatches: Int,
        position: Int,
        filterOptionSelected: String?
    ) {
        var sortingOption = filterOptionSelected
        if (sortingOption.isNullOrEmpty()) {
            sortingOption = LABEL_STANDARD
        }
        getVehicleDetail(vehicleId)
            .subscribeOn(schedulersProvider.io())
            .subscribe({
                val data: Map<String, Any?> = TrackingDataBuilder()
                    .addVehicleData(it)
                    .addAdvancedVehicleData(it, masterDataUseCase)
                    .addSearchParameters(queryString, masterDataUseCase)
                    .addVisibilityData(it, totalMatches, position)
                    .build()
                // Label example: position 5 with filter "price" gives
                // "vehiclePosition:5|sortingOption:price".
                gtmService.pushEvent(PI_CATEGORY, PI_LABEL_TRACK_PACKAGE, "vehiclePosition:$position" + "|sortingOption:" + sortingOption, data)
                Timber.d("Tracked vehicle with id: $vehicleId")
            }, {
                // Unlike trackTopVehicleOpened, lookup failures here are logged at error level.
                Timber.e(it)
            })
            .run(compositeDisposable::add)
    }

    /**
     * Returns null for a null or empty list. Otherwise it joins the German labels in list order
     * with commas, so labels "Audi" and "BMW" give "Audi,BMW".
     */
    private fun formatValue(options: List<Option>?): String? {
        options?.let {
            if (it.isEmpty()) {
                return null
            }
            var value = it[0].labels.de
            val size = it.size
            for (i in 1 until size) {
                value = String.format("%s,%s", value, it[i].labels.de)
            }
            return value
        } ?: run {
            return null
        }
    }

    /**
     * Encodes "vehid=<id>" (for example "vehid=123"), turning a null encoding result into "".
     */
    private fun encodeVehicleIdString(vehicleId: Int) = stringManipulationService.encode(String.format("vehid=%s", vehicleId)) ?: ""

    /**
     * Wraps the synchronous use case in Maybe.create so the lookup runs only on subscription,
     * which puts it on the io scheduler the callers pass to subscribeOn. A non-null vehicle is
     * emitted as success, and a null result completes without a value.
     */
    private fun getVehicleDetail(vehicleId: Int): Maybe<Vehicle> {
        return Maybe.create {
            getVehicleUseCase.execute(vehicleId)?.run {
                it.onSuccess(this)
            } ?: run {
                it.onComplete()
            }
        }
    }

    /**
     * The categories and labels are the GTM event names. The TRACKING_ values are URL templates
     * that this class never fills in; it passes each one with a params map to
     * nativeTrackingService.
     */
    companion object {
        private const val DETAIL_CATEGORY = "app_Detail_KPI"
        private const val DETAIL_LABEL = "From_List"

        private const val PI_CATEGORY = "app_Interaction_PI-List"
        private const val PI_TOP_CAR_CATEGORY = "app_Interaction_PI-TopCar"
        private const val PI_STATIC_CATEGORY = "app_Interaction_PI-Static"
        private const val KEY_ENGLISH_SCREEN_NAME = "englishScreenName"
        private const val KEY_JOB_HITS = "jobHits"
        private const val KEY_ITEM_POSITION = "itemPosition"
        private const val LABEL_SORTING = "Sorting"
        private const val LABEL_SWIPE = "Swipe_CardImages"
        private const val LABEL_ADD_FAVORITE = "Add_Favourite"
        private const val LABEL_TRY_ADD_FAVORITE = "Try_Add_Favourite"
        private const val LABEL_REMOVE_FAVORITE = "Delete_Favourite"
        private const val LABEL_OPEN_DETAIL = "Open_Detail"
        private const val LABEL_TOP_CAR_CLICK = "Click_TopCar"
        /**
         * The sorting option used in labels when none was selected.
         */
        private const val LABEL_STANDARD = "standard"
        private const val LABEL_PN_REMOVE = "Deactivate_Notifications_PN"
        private const val LABEL_PN_FAILED = "Activate_Notifications_Failed"
        private const val LABEL_PN_SUCCESS = "Activate_Notifications_Success_PN"
        private const val LABEL_PN_TOO_MANY_HITS = "Save_SearchJob_TooManyHits"
        private const val LABEL_PN_ATTEMPT = "Activate_Notifications_Attempt"
        /**
         * The label parts are concatenated directly with 1-based positions, so their spacing ends
         * up in the sent labels.
         */
        private const val LABEL_PART_ITEM_POSITION = " # itemPosition: "
        private const val LABEL_OF_DEMANDBOOST_VIEW = "itemPosition: "
        private const val PI_LABEL_TOP_VISIBILITY_IMPRESSION = "View_Impression_Demand_Boost"

        private const val VEHTYP = "vehtyp"
        private const val LABEL_SCREENSHOT_TAKEN = "Take_Screenshot"
        private const val LABEL_TV_DETAIL = "Click_Demand_Boost"
        private const val PI_LABEL_TRACK_PACKAGE = "PackageScore"

        // URL tracking
        private const val TRACKING_VIEW_LISTING =
            "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}"
        private const val TRACKING_MOST_SEEN =
            "/tp.gif?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&qs={queryString}&vehids={vehids}"
        /**
         * Used for the combined visibility event of the non-promoted top vehicles.
         */
        private const val TRACKING_TV_VISIBILITY = "/track?dom=1&chn=4&vw=1&lng={lng}&vt={vt}&aid={aid}"
        /**
         * Used for clicks on top cars and on vehicles with any other promotion type.
         */
        private const val TRACKING_TV_DETAIL = "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&us={1}&slot=0&vehid=0"
        /**
         * Used only for clicks on promoted cars.
         */
        private const val TRACKING_TV_DEMANDBOOST_DETAIL =
            "/track?dom=1&chn=4&vw={1}&lng=de&vt={0}&aid={0}&vehid=0&placement=1&algorithm=topcar&campaign=demandboostclick"
    }
}
