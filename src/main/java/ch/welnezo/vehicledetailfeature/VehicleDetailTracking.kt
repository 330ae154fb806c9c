/*
 * Turns user actions on a vehicle detail screen into tracking calls to GTM, a native URL-based
 * tracker, Facebook, Branch and Krux. setupTrackingData stores the vehicle and builds a GTM
 * attribute map once, and most methods attach that map to their GTM event. The native calls send
 * URL templates with braced placeholders plus a small data map. Screen views go through two
 * private helpers that push a "screenview" event and then call trackScreen. setupTrackingData must
 * run before any method that reads the vehicle, because that property is lateinit.
 */
package ch.welnezo.vehicledetailfeature

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.tracking.services.KruxDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.KruxService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.shared.services.StringManipulationService
import javax.inject.Inject

class VehicleDetailTracking @Inject constructor(
    private val gtmTrackingService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    private val facebookTrackingService: FacebookService,
    private val branchTrackingService: BranchService,
    private val kruxTrackingService: KruxService,
    private val masterDataUsecase: MasterDataUsecase,
    private val stringManipulationService: StringManipulationService
) {

    /**
     * Set only by setupTrackingData. Reading it earlier throws
     * UninitializedPropertyAccessException, so openDetail, openCall and the dealer, insurance and
     * similar-vehicle methods all depend on that call.
     */
    private lateinit var vehicle: Vehicle
    /**
     * Starts empty, so GTM events sent before setupTrackingData carry no vehicle attributes. It is
     * only ever replaced as a whole, and the screen-view helper copies it instead of changing it.
     */
    private var vehicleDataItems: Map<String, Any?> = HashMap()
    private var isAlternative = false

    /**
     * Replaces both the vehicle and its GTM attribute map, so calling it again for another vehicle
     * makes every later event describe the new one.
     */
    fun setupTrackingData(vehicle: Vehicle) {
        this.vehicle = vehicle
        this.vehicleDataItems = GtmDataBuilder().advancedVehicleAttributes(vehicle, masterDataUsecase).create()
    }

    /**
     * The Krux page view and the Facebook detail event are sent on every call, but the GTM
     * "details" screen view is sent only when isAlternative is false.
     */
    fun openDetail(isAlternative: Boolean) {
        kruxTrackingService.trackPageView(R.string.krux_screen_detail, KruxDataBuilder().setAttributesFrom(vehicle).create())
        if (!isAlternative) {
            trackScreenWithVehicleDataItems("details")
        }
        this.isAlternative = isAlternative
        facebookTrackingService.trackDetail(vehicle)
    }

    fun addAsFavorite() {
        facebookTrackingService.trackFavorite(vehicle)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Add_Favourite", vehicleDataItems)
    }

    /**
     * Unlike addAsFavorite, no Facebook event is sent on removal.
     */
    fun removeAsFavorite() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Delete_Favourite", vehicleDataItems)
    }

    fun share() {
        gtmTrackingService.pushEvent("app_Share_PI", "Share", vehicleDataItems)
    }

    fun openGallery(label: String) {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Gallery", label, vehicleDataItems)
    }

    fun clickQualiLogo() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Quali_Logo_Clicked")
    }

    /**
     * A null trackingUrl skips only the native ping. The GTM event is still sent, with a label
     * that may itself be null and with no vehicle data.
     */
    fun clickMonthlyLeasing(label: String?, trackingUrl: String?) {
        trackingUrl?.let { nativeTrackingService.pushEvent(it, HashMap()) }
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_LeasingDealer", label)
    }

    fun clickCredit() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Credit", "Link_Near_Price_Link")
    }

    /**
     * Example: isWithRating true gives the label "isWithRating: true".
     */
    fun clickDealerInfo(isWithRating: Boolean) {
        val label = "isWithRating: $isWithRating"
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Summary_Dealer_Info_Clicked", label)
    }

    fun openExpander(label: String) {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Expander", label)
    }

    fun closeExpander(label: String) {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Close_Expander", label)
    }

    fun openVehicleType() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Vehicle_Type_Clicked")
    }

    fun openVehicleFuelType() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Fuel_Type_Clicked")
    }

    /**
     * Pushes the "details/equipment" screen view before the Open_Equipments event, and both carry
     * vehicleDataItems.
     */
    fun openAllFeatures() {
        trackScreenWithVehicleDataItems("details/equipment")
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Equipments", vehicleDataItems)
    }

    fun openQualiLogoMoreInfoLink() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Quali_Logo_More_Info")
    }

    /**
     * The order is the native ping (only when trackingUrl is non-null), then the screen view, then
     * the GTM event.
     */
    fun openLeasingLink(label: String, trackingUrl: String?) {
        trackingUrl?.let { nativeTrackingService.pushEvent(it, HashMap()) }
        trackScreenWithVehicleDataItems("details/leasing")
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Leasing_Financing", label, vehicleDataItems)
    }

    fun openCreditLink(trackingUrl: String?) {
        trackingUrl?.let { nativeTrackingService.pushEvent(it, HashMap()) }
    }

    fun openInsuranceLink() {
        // Takes the URL from the vehicle's insurance instead of from a parameter, so it needs
        // setupTrackingData first.
        nativeTrackingService.pushEvent(vehicle.insurance.trackingUrl, HashMap())
        trackScreenWithVehicleDataItems("details/insurance")
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Insurance", vehicleDataItems)
    }

    fun openSecurePaymentLink() {
        // The template's braced placeholders are passed as they are, with no data map.
        nativeTrackingService.pushEvent("/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&customer=cashsentinel&campaign=registerbuyer&medium=textlink")
        trackScreenWithVehicleDataItems("details/cash-sentinel")
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_CashSentinel", vehicleDataItems)
    }

    fun openPDF() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_PDF", vehicleDataItems)
    }

    fun openDealerRatings() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Ratings", vehicleDataItems)
    }

    fun openDealerListings() {
        // Only {dealeraccountid} and {tabdescription} are filled here, and the other braced
        // placeholders stay in the string. For seller accountId 42 the query part becomes
        // accountid%3d42%26tab%3dvehicles.
        val url = "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}"
            .replace("{dealeraccountid}", vehicle.seller.accountId.toString())
            .replace("{tabdescription}", "vehicles")

        nativeTrackingService.pushEvent(url, HashMap())
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "MoreListings", vehicleDataItems)
    }

    fun openDealerMap() {
        // qs holds the encoded form of "vehid=<id>" (for id 123, "vehid=123" before encoding). It
        // falls back to an empty string when encode returns null.
        val data = HashMap<String, Any>().apply {
            put("vt", vehicle.vehicleTypeId)
            put("vw", 4)
            put("qs", stringManipulationService.encode(String.format("vehid=%s", vehicle.id)) ?: "")
        }
        nativeTrackingService.pushEvent(
            "/track?dom={domainId}&chn={channelId}&vw={vw}&lng={languageCode}&ip=&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&qs={queryString}&dr=1&medium=dealermap",
            data
        )
        // The screen view comes after the native ping and before the Open_Map event.
        trackScreenWithVehicleDataItems("details/map")
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Map", vehicleDataItems)
    }

    fun openDealerWebsite() {
        val replace = "vt"
        // StringUtil.update receives the template, the key "vt" and the vehicle type id. The
        // result goes to the native tracker without a data map.
        val url = StringUtil.update(
            "/track?dom={dom}&chn=4&vw=530&lng={lng}&ip=&vt={vt}&dr=1&medium=dealerwebsite",
            replace,
            vehicle.vehicleTypeId.toString()
        )
        nativeTrackingService.pushEvent(url)

        // Unlike most dealer links, this GTM event carries no vehicle data items.
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Dealer_Website_Link")
    }

    fun openDealerMobilePhone() {
        // Sends the same contact KPI event as openCall, but without the native, Branch and
        // Facebook calls.
        gtmTrackingService.pushEvent("app_Contact_KPI", "Contact_Phone_Agency", null, vehicleDataItems, "details")
    }

    fun openDealerVideoTour() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Contact_Videotour", vehicleDataItems)
    }

    fun openSelectedRating(position: Int) {
        val label = "position: $position"
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Review_Preview_Card_Clicked", label, vehicleDataItems)
    }

    fun scrollReviewPreviewCards() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Review_Preview_Cards_Scrolled", vehicleDataItems)
    }

    fun openOtherListingsFromSimilarVehicles() {
        // Builds the same URL as openDealerListings; only the GTM action name differs.
        val url =
            "/track?dom={domainId}&chn={channelId}&vw=530&lng={languageCode}&ip=&aid={accountId}&us={userState}&qs=accountid%3d{dealeraccountid}%26tab%3d{tabdescription}"
                .replace("{dealeraccountid}", vehicle.seller.accountId.toString())
                .replace("{tabdescription}", "vehicles")
        nativeTrackingService.pushEvent(url, HashMap())
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "MoreListings_Similar_Vehicles", vehicleDataItems)
    }

    fun openSimilarVehicle() {
        // Uses the same vw, vt and qs entries as openDealerMap, but here vw=4 is written directly
        // into the template, which has no {vw} placeholder.
        val data = HashMap<String, Any>()
        data["vw"] = 4
        data["vt"] = vehicle.vehicleTypeId
        data["qs"] = stringManipulationService.encode(String.format("vehid=%s", vehicle.id)) ?: ""

        nativeTrackingService.pushEvent(
            "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}",
            data
        )
        // Uses trackScreen, so the screen view carries only the screen name and not the current
        // vehicle's attributes.
        trackScreen("alternative/details")
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Similar_Vehicle", vehicleDataItems)
    }

    fun openSimilarVehicleDemandBoost(itemPosition: Int, similarVehicleId: Int) {
        // $similarVehicleId is interpolated while the braces stay literal. Id 77 at position 2
        // gives "listingId: {77} # slotId: {} # itemPosition: {2}".
        val label = "listingId: {$similarVehicleId} # slotId: {} # itemPosition: {$itemPosition}"
        val data = HashMap<String, Any>().apply {
            put("vt", vehicle.vehicleTypeId)
            // vehid is the similar vehicle's id, not the id of the vehicle shown on this screen.
            put("vehid", similarVehicleId)
        }
        nativeTrackingService.pushEvent(
            "/track?dom=1&chn=1&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={accountId}&us={userState}&placement=2&vehid={vehicleId}&algorithm=topcar&campaign=demandboostclick",
            data
        )
        trackScreen("alternative/details")
        // Two GTM events follow the screen view: first the demand-boost click with its label, then
        // the same Similar_Vehicle event that openSimilarVehicle sends.
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Click_Demand_Boost", label, vehicleDataItems)
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Similar_Vehicle", vehicleDataItems)
    }

    /**
     * Counterpart of openSimilarVehicleDemandBoost for impressions. It uses the same label and
     * data, a different campaign in the URL, and sends no screen view.
     */
    fun viewSimilarVehicleDemandBoost(itemPosition: Int, similarVehicleId: Int) {
        val label = "listingId: {$similarVehicleId} # slotId: {} # itemPosition: {$itemPosition}"
        val data = HashMap<String, Any>().apply {
            put("vt", vehicle.vehicleTypeId)
            put("vehid", similarVehicleId)
        }
        nativeTrackingService.pushEvent(
            "/track?dom=1&chn=1&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={accountId}&us={userState}&placement=2&vehid={vehicleId}&algorithm=topcar&campaign=demandboostimpression",
            data
        )
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "View_Impression_Demand_Boost", label, vehicleDataItems)
    }

    fun openSuspiciousOffer() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Report_Suspicious_Offer")
    }

    fun onTextCopied() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Text_Copying")
    }

    fun onFeedbackCardClosed() {
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Close_Feedback_Card")
    }

    fun openCall(phoneTypeId: Int) {
        // The data map carries vt, the caller's phonetype and the encoded vehid query. qs is an
        // empty string when encode returns null.
        val data = HashMap<String, Any>().apply {
            put("vt", vehicle.vehicleTypeId)
            put("phonetype", phoneTypeId)
            put("qs", stringManipulationService.encode(String.format("vehid=%s", vehicle.id)) ?: "")
        }
        nativeTrackingService.pushEvent(
            "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&vt={vehicleTypeId}&aid={authenticatedUserId}&us={userState}&medium=phonenumber&phonetype={phoneType}&qs=vehid%3d{vehicleId}",
            data
        )
        // After the native ping, the call goes to Branch, then two Facebook events, and finally
        // the GTM contact KPI tagged "details".
        branchTrackingService.trackEvent(BranchService.Event.ContactPhone)
        facebookTrackingService.trackContactPhone()
        facebookTrackingService.trackLeadEvent(vehicle)
        gtmTrackingService.pushEvent("app_Contact_KPI", "Contact_Phone_Agency", null, vehicleDataItems, "details")
    }

    fun openHeroButtonMessage() {
        trackScreenWithVehicleDataItems("details/contact-email")
        gtmTrackingService.pushEvent("app_Interaction_PI-Detail", "Open_Email", vehicleDataItems)
    }

    fun sendVideoTourContactMessageSuccess() {
        // Sends the contact KPI tagged with "details/contact-videotour" instead of "details".
        gtmTrackingService.pushEvent("app_Contact_KPI", "Contact_Videotour", null, vehicleDataItems, "details/contact-videotour")
    }

    /**
     * Copies vehicleDataItems into a new map before adding englishScreenName, so the shared map
     * stays unchanged and any existing key of that name is overwritten. It then pushes
     * "screenview" and calls trackScreen with the same name.
     */
    private fun trackScreenWithVehicleDataItems(englishScreenName: String) {
        val data = HashMap<String, Any?>().apply {
            vehicleDataItems.forEach { key, value -> put(key, value) }
            put("englishScreenName", englishScreenName)
        }
        gtmTrackingService.pushEvent("screenview", data)
        gtmTrackingService.trackScreen(englishScreenName)
    }

    /**
     * Makes the same two calls as trackScreenWithVehicleDataItems, but the screenview data holds
     * only englishScreenName.
     */
    private fun trackScreen(screenConstant: String) {
        val data = HashMap<String, Any>().apply {
            put("englishScreenName", screenConstant)
        }
        gtmTrackingService.pushEvent("screenview", data)
        gtmTrackingService.trackScreen(screenConstant)
    }
}
