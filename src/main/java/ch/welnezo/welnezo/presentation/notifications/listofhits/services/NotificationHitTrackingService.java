/*
 * Tracking hooks for the notification list, extending vehicle list tracking with dealer rating,
 * switching to search, opening from a message and single deletion events.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits.services;

import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleListTrackingService;

public interface NotificationHitTrackingService extends IVehicleListTrackingService {

    void openDealerRating(DealerRatingInvitation invitation);

    void dismissDealerRating(DealerRatingInvitation invitation);

    void goToSearch();

    void viewFromNotificationMessage(int unwatchedIdsSize);

    void remove(Vehicle vehicle);
}
