/*
 * Declares fire-and-forget tracking calls for a vehicle search result list: favorites, detail
 * opens, sorting, page views and loads, push-notification outcomes, image swipes, screenshots and
 * top-vehicle display. All return Unit, and all but two take the query string that ties an event
 * to its search.
 */
package ch.welnezo.feature.serp.presentation.tracking

import ch.welnezo.welnezo.domain.users.models.UserState
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.feature.serp.view.uimodel.TopVehicleItem

interface SerpTrackingService {
    fun eventAddFavorite(queryString: String, vehicle: Vehicle)

    fun eventRemoveFavorite(queryString: String)

    /**
     * Takes no query string, and filterOptionSelected is nullable, as in trackVisibilityPackage.
     */
    fun eventOpenDetail(vehicle: Vehicle, vehiclePosition: Int, totalMatches: Int, filterOptionSelected: String?)

    fun eventSorting(sortBy: String, queryString: String, loadedPage: Int)

    fun facebookTrackSerpPage(queryString: String, vehicleIds: List<Int>)

    fun eventPageView(queryString: String)

    fun eventPageLoaded(queryString: String, ids: List<Int>)

    /**
     * Each push-notification event pairs the query with a jobHits count.
     */
    fun activatePushNotificationWithTooManyHits(queryString: String, jobHits: Int)

    fun activatePushNotificationFailed(queryString: String, jobHits: Int)

    fun activatePushNotificationSuccess(queryString: String, jobHits: Int)

    fun eventTryAddFavorite(queryString: String)

    fun deactivatePushNotificationSuccess(queryString: String, jobHits: Int)

    fun tryActivatePushNotification(queryString: String, jobHits: Int)

    fun eventSwipeImageWithinCardView(queryString: String)

    fun trackScreenView(queryString: String, screenName: String)

    fun trackScreenShotTaken(screenName: String)

    fun trackVisibilityPackage(vehicleId: Int, queryString: String, totalMatches: Int, position: Int, filterOptionSelected: String?)

    /**
     * userState is a plain Int marked with the UserState annotation, as in trackTopVehicleOpened.
     */
    fun trackTopVehiclesDisplay(@UserState userState: Int, topVehicles: List<TopVehicleItem>, queryString: String)

    fun trackTopVehicleOpened(@UserState userState: Int, topVehicleItem: TopVehicleItem, queryString: String)
}
