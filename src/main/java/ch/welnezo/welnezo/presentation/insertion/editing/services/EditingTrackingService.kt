package ch.welnezo.welnezo.presentation.insertion.editing.services

import ch.welnezo.welnezo.shared.services.ITrackingService

/**
 * Screen tracking of the listing editing pages.
 */
interface EditingTrackingService : ITrackingService
