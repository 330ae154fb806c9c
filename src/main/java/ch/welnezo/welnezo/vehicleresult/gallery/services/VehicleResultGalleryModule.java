/*
 * Supplies the gallery view model for one result position, built from services the parent
 * component provides.
 */
package ch.welnezo.welnezo.vehicleresult.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.vehicleresult.gallery.models.VehicleResultGalleryViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleResultGalleryModule {

    /**
     * Position taken from the activity's intent extra and passed unchanged to every view model
     * this module creates.
     */
    private final int mPosition;

    public VehicleResultGalleryModule(final int position) {
        mPosition = position;
    }

    /**
     * Always builds the view model with hasAdditionalOptions set to true; ActivityScope lets the
     * component keep one instance.
     */
    @Provides
    @ActivityScope
    public IVehicleGalleryViewModel providesGalleryViewModel(final IVehicleResultService resultService, final ILocalizationService localizationService, final IImageLoader imageLoader) {
        return new VehicleResultGalleryViewModel(mPosition, resultService, localizationService, imageLoader, true);
    }
}
