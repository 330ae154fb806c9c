/*
 * Reports favorites-screen actions to analytics. Most methods push one event through gtmService
 * under the favourites category, some with a value map built by GtmDataBuilder or a literal
 * HashMap. Opening a detail also sends a second event through nativeTrackingService. The same
 * gtmService goes to BaseTrackingService and is kept here for direct calls. No state is held
 * between calls, so the methods can run in any order.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.services

import android.app.Application

import ch.welnezo.welnezo.shared.services.BaseTrackingService
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.shared.services.StringManipulationService

import java.util.HashMap

import javax.inject.Inject

class FavoriteListTrackingServiceImpl @Inject constructor(
    application: Application,
    private val gtmService: IGtmService,
    private val nativeTrackingService: INativeTrackingService,
    private val masterDataService: MasterDataUsecase,
    private val stringManipulationService: StringManipulationService
) : BaseTrackingService(application, gtmService), FavoriteListTrackingService {

    override fun eventRemoveFavorite(vehicle: Vehicle) {
        // Online and offline vehicles are counted under separate actions, Delete_Favourite and
        // Delete_Inactive_Favourite.
        if (vehicle.isOnline) {
            gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, REMOVE_FAVORITE_EVENT_ACTION)
        } else {
            gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, REMOVE_INACTIVE_FAVORITE_EVENT_ACTION)
        }
    }

    /**
     * Adding favorites is not tracked from this list, and both add hooks do nothing.
     */
    override fun eventAddFavorite(vehicle: Vehicle) = Unit

    override fun eventTryAddFavorite(vehicle: Vehicle) = Unit

    override fun eventClickedInsurance() {
        gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, OPEN_INSURANCE_EVENT_ACTION)
    }

    override fun eventOpenDetail(vehicle: Vehicle) {
        // A detail open is filed under the detail category instead of favourites. It carries the
        // screen type, the base attributes and the attributes derived through master data.
        val values = GtmDataBuilder()
            .screenType(DETAIL_VIEW_SCREEN_TYPE)
            .baseVehicleAttributes(vehicle)
            .advancedVehicleAttributes(vehicle, masterDataService)
            .create()
        gtmService.pushEvent(DETAIL_EVENT_CATEGORY, FROM_FAVORITES_EVENT_ACTION, values)

        val nativeData = HashMap<String, Any>().apply {
            put(VIEW_TYPE, FAVORITE_LIST_VIEW_TYPE)
            put(VEHICLE_TYPE, vehicle.vehicleTypeId)
            // For id 123 the text before encoding is vehid=123. If encode returns null, an empty
            // string is sent instead.
            put(QUERY_STRING, stringManipulationService.encode(VEHICLE_ID_EQUALS + vehicle.id) ?: "")
        }
        nativeTrackingService.pushEvent(TRACK_DETAIL_LINK, nativeData)
    }

    override fun eventSwipeImageWithinCardView(vehicle: Vehicle) {
        // This event carries only the vehicle type, make, model and listing id, under literal
        // keys.
        val values = HashMap<String, Any>().apply {
            put("vehTypeId", vehicle.vehicleTypeId)
            put("makeId", vehicle.makeId)
            put("modelId", vehicle.modelId)
            put("listingId", vehicle.id)
        }
        gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, SWIPE, values)
    }

    override fun forcedSync() {
        gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, FORCED_SYNC_EVENT_ACTION)
    }

    override fun openLogin() {
        val values = HashMap<String, Any>().apply {
            // The referral value reuses the From_Favourites action string.
            put("referralType", FROM_FAVORITES_EVENT_ACTION)
        }
        gtmService.pushEvent(LOGIN_EVENT_CATEGORY, VIEW_LOGIN_EVENT_ACTION, values)
    }

    override fun sort(sortBy: String) {
        val values = GtmDataBuilder()
            .sortBy(sortBy)
            .create()
        gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, SORTING_EVENT_ACTION, values)
    }

    override fun removeAllFavorites() {
        gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, REMOVE_ALL_FAVORITES_EVENT_ACTION)
    }

    override fun switchToSearch() {
        gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, SWITCH_TO_SEARCH_EVENT_ACTION)
    }

    override fun openCredit() {
        // Here the third argument is a label string, not a value map.
        gtmService.pushEvent(FAVORITE_EVENT_CATEGORY, OPEN_CREDIT_ACTION, FROM_FAVORITE_VEHICLE_LINK_LABEL)
    }

    private companion object {
        /**
         * These category, action and key strings are exactly what the analytics side receives, so
         * renaming one changes the reported event and not just the code.
         */
        const val FAVORITE_EVENT_CATEGORY = "app_Interaction_PI-Favourites"
        const val DETAIL_EVENT_CATEGORY = "app_Detail_KPI"
        const val REMOVE_FAVORITE_EVENT_ACTION = "Delete_Favourite"
        const val REMOVE_INACTIVE_FAVORITE_EVENT_ACTION = "Delete_Inactive_Favourite"
        const val FORCED_SYNC_EVENT_ACTION = "Forced_Sync"
        const val REMOVE_ALL_FAVORITES_EVENT_ACTION = "Delete_All_Favourites"
        const val OPEN_INSURANCE_EVENT_ACTION = "Open_Insurance"
        const val SORTING_EVENT_ACTION = "Sorting"
        const val FROM_FAVORITES_EVENT_ACTION = "From_Favourites"
        const val LOGIN_EVENT_CATEGORY = "app_Interaction_PI-Account"
        const val VIEW_LOGIN_EVENT_ACTION = "View_Login"
        const val DETAIL_VIEW_SCREEN_TYPE = "DetailView"
        const val SWITCH_TO_SEARCH_EVENT_ACTION = "Switch_To_Search"
        const val SWIPE = "Swipe_CardImages"
        const val OPEN_CREDIT_ACTION = "Open_Credit"
        const val FROM_FAVORITE_VEHICLE_LINK_LABEL = "From_Favorite_Vehicle_Link"
        const val VIEW_TYPE = "vw"
        /**
         * This matches the vw=4 that TRACK_DETAIL_LINK hard-codes.
         */
        const val FAVORITE_LIST_VIEW_TYPE = 4
        const val VEHICLE_TYPE = "vt"
        const val QUERY_STRING = "qs"
        const val VEHICLE_ID_EQUALS = "vehid="
        /**
         * This class never fills the brace placeholders. It passes the template to
         * nativeTrackingService together with the vw, vt and qs values in nativeData.
         */
        const val TRACK_DETAIL_LINK =
            "/track?dom={domainId}&chn={channelId}&vw=4&lng={languageCode}&ip=&vt={vehicleTypeId}&us={userState}&qs={queryString}"
    }
}
