/*
 * Builds the equipment view model on demand for a Dagger component. get() asks each of its three
 * providers (vehicle service, localization, tracking) for a value at call time. It passes them,
 * with the module, to the static providesEquipmentViewModel, which delegates to the module and
 * rejects a null result. create() is the static entry point for building the factory. The factory
 * caches nothing itself, so each get() yields a new view model unless a caller wraps it in a
 * caching provider.
 */
package ch.welnezo.welnezo.dealerpage.vehicleequipment.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory implements Factory<IVehicleEquipmentViewModel> {
    /**
     * Holds the position that every view model built by this factory is tied to.
     */
    private final VehicleResultEquipmentModule module;

    private final Provider<IDealerPageVehicleService> serviceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    private final Provider<ITrackingService> trackingServiceProvider;

    public VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory(
            VehicleResultEquipmentModule module,
            Provider<IDealerPageVehicleService> serviceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<ITrackingService> trackingServiceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public IVehicleEquipmentViewModel get() {
        // Providers are resolved on every call, so a change in what they return is seen by the
        // next view model built.
        return providesEquipmentViewModel(module, serviceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
    }

    /**
     * Same as the constructor; the providers are stored as given and not called until get().
     */
    public static VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory create(VehicleResultEquipmentModule module,
            Provider<IDealerPageVehicleService> serviceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<ITrackingService> trackingServiceProvider) {
        return new VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory(module, serviceProvider, localizationServiceProvider, trackingServiceProvider);
    }

    public static IVehicleEquipmentViewModel providesEquipmentViewModel(VehicleResultEquipmentModule instance,
            IDealerPageVehicleService vehicleService,
            ILocalizationService localizationService,
            ITrackingService trackingService) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers never receive null from this path.
        return Preconditions.checkNotNull(instance.providesEquipmentViewModel(vehicleService, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
