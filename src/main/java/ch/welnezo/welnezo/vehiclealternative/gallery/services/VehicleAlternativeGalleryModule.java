/*
 * Holds the vehicle id, query string and position taken from the launch intent, and combines them
 * with services from the parent component to build the gallery view model.
 */
package ch.welnezo.welnezo.vehiclealternative.gallery.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.vehicle.gallery.models.IVehicleGalleryViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.vehiclealternative.gallery.models.VehicleAlternativeGalleryViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class VehicleAlternativeGalleryModule {
    private final int mPosition;
    private final int mVehicleId;
    private final String mQueryString;

    /**
     * Argument order is vehicle id, query string, position, matching how the activity passes its
     * extras.
     */
    public VehicleAlternativeGalleryModule(int vehicleId, String queryString, int position) {
        mPosition = position;
        mVehicleId = vehicleId;
        mQueryString = queryString;
    }

    /**
     * Activity scope together with the component's DoubleCheck wrapper makes this run once per
     * component; zoom support is always enabled for this screen.
     */
    @Provides
    @ActivityScope
    public IVehicleGalleryViewModel providesViewModel(IVehicleAlternativeService service,
                                                      IImageLoader imageLoader,
                                                      ILocalizationService localizationService) {
        return new VehicleAlternativeGalleryViewModel(service, mVehicleId, mQueryString, mPosition, true, imageLoader,localizationService);
    }
}
