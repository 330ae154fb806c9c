/*
 * Tracking contract for the listing-edit screen, adding draft and active save events.
 */
package ch.welnezo.welnezo.mylistings.editlisting.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IMyListingEditTrackingService extends ITrackingService {
    void saveListingDraft();
    void saveListingActive();
}
