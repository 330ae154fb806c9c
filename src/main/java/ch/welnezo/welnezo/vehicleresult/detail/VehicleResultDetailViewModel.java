/*
 * Gives the result-detail screen its own view-model type over the shared detail contract.
 */
package ch.welnezo.welnezo.vehicleresult.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface VehicleResultDetailViewModel extends VehicleDetailRecyclerViewModel {
}
