/*
 * Marker interface giving favorite vehicle detail the shared recycler view-model contract
 * unchanged.
 */
package ch.welnezo.welnezo.vehiclefavorite.detail.viewmodels;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface VehicleFavoriteDetailViewModel extends VehicleDetailRecyclerViewModel {
}
