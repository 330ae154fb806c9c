/*
 * Declares tracking for a vehicle detail opened from a push notification, adding two events to the
 * shared vehicle-detail tracking.
 */
package ch.welnezo.welnezo.pushnotification.detail.services

import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface SingleHitDetailTrackingService : VehicleDetailTrackingService {
    fun viewFromNotificationMessage(vehicle: Vehicle);
    fun backToListOfHits(numberOfNotificationJobs: Int)
}
