/*
 * Tracks favouriting a vehicle from a push notification by sending one fixed event, tagged with
 * the vehicle's ids, through the injected gtmService.
 */
package ch.welnezo.welnezo.presentation.notificationbar

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import javax.inject.Inject

class NotificationBarTrackingService @Inject constructor(
    private val gtmService: IGtmService
) : INotificationBarTrackingService {

    override fun eventAddFavoriteFromPush(item: Vehicle) {
        // Values are typed Any?, so null ids are passed through as they are.
        val eventParams = hashMapOf<String, Any?>(
            "vehTypeId" to item.vehicleTypeId,
            "makeId" to item.makeId,
            "modelId" to item.modelId
        )

        gtmService.pushEvent("app_Interaction_PI-Notifications", "Add_Favourite_Pushnotification", eventParams.toMap())
    }
}
