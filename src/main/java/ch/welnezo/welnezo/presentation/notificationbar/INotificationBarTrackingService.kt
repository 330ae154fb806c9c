/*
 * Contract for reporting that a vehicle was favourited from a push notification.
 */
package ch.welnezo.welnezo.presentation.notificationbar

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface INotificationBarTrackingService {
    fun eventAddFavoriteFromPush(item: Vehicle)
}
