/*
 * Marker type for the single-hit detail view model, adding no members.
 */
package ch.welnezo.welnezo.pushnotification.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface SingleHitDetailViewModel extends VehicleDetailRecyclerViewModel {


}
