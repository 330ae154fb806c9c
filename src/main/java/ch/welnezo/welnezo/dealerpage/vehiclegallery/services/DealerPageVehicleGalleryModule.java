/*
 * Supplies the gallery view model for one vehicle of a dealer page. The vehicle is identified by
 * the position fixed when the module is constructed, which is the module's only state.
 */
package ch.welnezo.welnezo.dealerpage.vehiclegallery.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.dealerpage.vehiclegallery.models.DealerPageVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DealerPageVehicleGalleryModule {

    private final int mPosition;

    /**
     * A new module, and so a new component, is needed for each vehicle position.
     */
    public DealerPageVehicleGalleryModule(int position) {
        mPosition = position;
    }

    /**
     * Activity scope lets the component keep one view model per component instance. The final true
     * argument turns on the compare counter for every gallery view model built here.
     */
    @Provides
    @ActivityScope
    public IVehicleGalleryViewModel providesGalleryViewModel(IDealerPageVehicleService vehicleService,
                                                             ILocalizationService localizationService,
                                                             IImageLoader imageLoader) {
        return new DealerPageVehicleGalleryViewModel(mPosition, vehicleService, localizationService, imageLoader, true);
    }
}
