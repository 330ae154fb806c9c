/*
 * Supplies the gallery view model for a single vehicle id. It combines that id with the
 * top-vehicle service from the included module, the localization service and the image loader.
 */
package ch.welnezo.welnezo.injection.topvehicles.gallery;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.injection.topvehicles.TopVehicleModule;
import ch.welnezo.welnezo.presentation.shared.topvehicles.gallery.TopVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.Module;
import dagger.Provides;

@Module(includes = {TopVehicleModule.class})
public class TopVehicleGalleryModule {

    // Captured at construction. The component builder requires this module, so every gallery
    // component is tied to exactly one vehicle id.
    private final int mVehicleId;

    public TopVehicleGalleryModule(int vehicleId) {
        mVehicleId = vehicleId;
    }

    // The activity scope lets the component cache the result, so all injections from one component
    // share a single view model.
    @ActivityScope
    @Provides
    public IVehicleGalleryViewModel providesGalleryViewModel(TopVehicleService service, ILocalizationService localizationService, IImageLoader imageLoader){
        return new TopVehicleGalleryViewModel(mVehicleId, service, localizationService, imageLoader, true);
    }
}
