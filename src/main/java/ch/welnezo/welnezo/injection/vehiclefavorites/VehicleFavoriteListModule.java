/*
 * Maps each favorites list interface to its implementation under the activity scope. A component
 * using this module creates at most one instance of each and shares it wherever that interface is
 * needed.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModel;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingService;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformer;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformerImpl;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.StringManipulationServiceImpl;

import dagger.Binds;
import dagger.Module;

@Module
abstract class VehicleFavoriteListModule {

    /**
     * Binds creates nothing of its own. Requests for the interface are served by the
     * implementation's binding, so that implementation's constructor dependencies must be
     * available in the component.
     */
    @Binds
    @ActivityScope
    abstract FavoriteListTrackingService providesTracking(
        FavoriteListTrackingServiceImpl trackingService);

    /**
     * The list component's tracking service factory takes this helper, so removing it leaves that
     * dependency without a binding.
     */
    @Binds
    @ActivityScope
    abstract StringManipulationService providesStringManipulationService(
        StringManipulationServiceImpl stringManipulationService);

    @Binds
    @ActivityScope
    abstract FavoriteListTransformer providesTransformer(
        FavoriteListTransformerImpl vehicleFavoriteListTransformer);

    @Binds
    @ActivityScope
    abstract IVehicleApiService providesApiService(VehicleApiService apiService);

    @Binds
    @ActivityScope
    abstract VehicleFavoriteListViewModel providesViewModel(
        VehicleFavoriteListViewModelImpl viewModel);
}
