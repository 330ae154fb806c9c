/*
 * Contract for the top-vehicle detail view model; it adds nothing to the shared vehicle-detail
 * recycler contract.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface TopVehicleDetailViewModel extends VehicleDetailRecyclerViewModel {
}
