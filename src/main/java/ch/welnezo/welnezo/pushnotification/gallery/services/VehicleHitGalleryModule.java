/*
 * Supplies the gallery view model for one vehicle. The id fixed at construction is combined with
 * the image loader, notification hit service and localization service that Dagger passes in from
 * the application component.
 */
package ch.welnezo.welnezo.pushnotification.gallery.services;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.gallery.models.VehicleHitGalleryViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleHitGalleryModule {

	private final int mVehicleId;

	public VehicleHitGalleryModule(int vehicleId) {
		mVehicleId = vehicleId;
	}

	@ActivityScope
	@Provides
	public IVehicleGalleryViewModel providesViewModel(IImageLoader imageLoader,
													  NotificationHitService notificationHitService,
													  ILocalizationService localizationService) {
		// The enabled flag is always true for this gallery.
		return new VehicleHitGalleryViewModel(mVehicleId, true, imageLoader, notificationHitService,
				localizationService);
	}

}
