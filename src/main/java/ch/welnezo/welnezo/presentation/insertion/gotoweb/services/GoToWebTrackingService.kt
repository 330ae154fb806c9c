/*
 * Declares the tracking hook that fires when an insertion flow finishes.
 */
package ch.welnezo.welnezo.presentation.insertion.gotoweb.services

import ch.welnezo.welnezo.shared.services.ITrackingService

interface GoToWebTrackingService : ITrackingService {
    fun trackInsertionComplete()
}
