/*
 * Own-listings gallery view model type; it adds nothing to the vehicle gallery contract.
 */
package ch.welnezo.welnezo.mylistings.gallery.viewmodels;

import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

public interface IMyListingGalleryViewModel extends IVehicleGalleryViewModel {
}
