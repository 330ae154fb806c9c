/*
 * Deep-link detail view model type: it adds no members to the shared recycler view model and only
 * gives the deep-link screen its own type to inject.
 */
package ch.welnezo.welnezo.deeplink.detail;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.viewmodels.VehicleDetailRecyclerViewModel;

public interface VehicleDeepLinkDetailViewModel extends VehicleDetailRecyclerViewModel {

}
