/*
 * Tracking contract for the email confirmation screen, adding an insurance link click event to the
 * shared tracking service.
 */
package ch.welnezo.welnezo.presentation.contact.services

import ch.welnezo.welnezo.shared.services.ITrackingService
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

interface EmailConfirmationTrackingService : ITrackingService {

    fun clickInsuranceLink(vehicle: Vehicle)
}
