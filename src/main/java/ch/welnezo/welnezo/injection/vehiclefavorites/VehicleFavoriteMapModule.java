/*
 * Dagger module that supplies the vehicle-favorite map view model. Its one provider method builds
 * a VehicleFavoriteMapViewModel from the favorite, tracking and localization services the graph
 * passes in, and hands it back under its interface type.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.VehicleFavoriteMapViewModel;

import dagger.Module;
import dagger.Provides;

@Module
class VehicleFavoriteMapModule {
    /**
     * The scope annotation lets a component of the same scope cache the returned view model
     * instead of building a new one on each request.
     */
    @ActivityScope
    @Provides
    IVehicleFavoriteMapViewModel providesViewModel(
            final IVehicleFavoriteService favoriteService,
            final ITrackingService trackingService,
            final ILocalizationService localizationService) {
        return new VehicleFavoriteMapViewModel(favoriteService, trackingService, localizationService);
    }
}
