/*
 * Abstract Dagger module that maps each interface used by the vehicle-alternative screen onto a
 * concrete class with @Binds, so none of its own code runs. Dagger substitutes the implementation
 * type wherever the interface is requested. Every binding is activity-scoped, so within one
 * component each interface resolves to a single shared instance.
 */
package ch.welnezo.welnezo.vehiclealternative.services;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailTransformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers.VehicleDetailWithoutSimilarVehiclesImpl;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingStore;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.LeasingService;
import ch.welnezo.welnezo.shared.vehicle.services.LeasingStore;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeViewModel;
import ch.welnezo.welnezo.vehiclealternative.VehicleAlternativeViewModelImpl;

import dagger.Binds;

@dagger.Module
abstract class AlternativeModule {

    @ActivityScope
    @Binds
    abstract IVehicleApiService providesVehicleApiService(VehicleApiService impl);

    /**
     * Changing the implementation class here changes the transformer for every consumer in this
     * graph at once.
     */
    @ActivityScope
    @Binds
    abstract VehicleDetailTransformer providesTransformer(VehicleDetailWithoutSimilarVehiclesImpl impl);

    @ActivityScope
    @Binds
    abstract VehicleDetailTrackingService providesTrackingService(VehicleDetailTrackingServiceImpl impl);

    /**
     * Consumers of the view model see only the interface. Its implementation's constructor
     * dependencies are drawn from this graph and from the parent component.
     */
    @ActivityScope
    @Binds
    abstract VehicleAlternativeViewModel providesViewModel(VehicleAlternativeViewModelImpl impl);

    @ActivityScope
    @Binds
    abstract ILeasingService providesLeasingService(LeasingService impl);

    @ActivityScope
    @Binds
    abstract ILeasingStore providesLeasingStore(LeasingStore impl);
}
