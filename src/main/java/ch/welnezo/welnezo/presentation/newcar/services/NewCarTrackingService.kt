/*
 * Tracking contract for a tap on the new-car website button.
 */
package ch.welnezo.welnezo.presentation.newcar.services

import ch.welnezo.welnezo.shared.services.ITrackingService

interface NewCarTrackingService : ITrackingService {
    fun openNewCar()
}
