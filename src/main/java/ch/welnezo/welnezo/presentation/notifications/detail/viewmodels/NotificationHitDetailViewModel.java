/*
 * Contract for the notification-hit detail view model; it adds nothing to the shared
 * vehicle-detail recycler contract.
 */
package ch.welnezo.welnezo.presentation.notifications.detail.viewmodels;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface NotificationHitDetailViewModel extends VehicleDetailRecyclerViewModel {
}
