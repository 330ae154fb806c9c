/*
 * Extends the shared tracking contract with a dealer-page email contact event.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import ch.welnezo.welnezo.shared.services.ITrackingService;

public interface IDealerPageEmailContactTrackingService extends ITrackingService {

    void contactEmail();
}
