/*
 * Gives the shared gallery view model its vehicle by asking the notification hit service for one
 * fixed id. The id is kept here, while the enabled flag, image loader and localization service go
 * to the base class through super.
 */
package ch.welnezo.welnezo.pushnotification.gallery.models;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.VehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;

public class VehicleHitGalleryViewModel extends VehicleGalleryViewModel implements IVehicleGalleryViewModel {

	private final NotificationHitService mService;
	private final int mVehicleId;

	public VehicleHitGalleryViewModel(int vehicleId,
									  boolean isEnabled,
									  IImageLoader imageLoader,
									  NotificationHitService notificationHitService,
									  ILocalizationService localizationService) {
		super(isEnabled, imageLoader, localizationService);

		mService = notificationHitService;
		mVehicleId = vehicleId;
	}

	@Override
	public Observable<Vehicle> load() {
		// Hands the service's Observable back unchanged for the id given at construction, so when
		// it emits and on which thread is left to the service and the subscriber.
		return mService.loadById(mVehicleId);
	}

}
