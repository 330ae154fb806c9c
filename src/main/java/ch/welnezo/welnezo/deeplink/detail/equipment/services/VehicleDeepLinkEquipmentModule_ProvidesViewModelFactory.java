/*
 * Builds the equipment view model on demand from a module and three service providers. get
 * resolves each provider and passes the services to the static providesViewModel, which delegates
 * to the module and rejects a null result. It caches nothing itself; the component wraps it to
 * obtain a single instance.
 */
package ch.welnezo.welnezo.deeplink.detail.equipment.services;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory
        implements Factory<IVehicleEquipmentViewModel> {

    /**
     * Holds the vehicle id that each created view model will use.
     */
    private final VehicleDeepLinkEquipmentModule module;

    private final Provider<IVehicleDeepLinkDetailService> deepLinkServiceProvider;

    private final Provider<ILocalizationService> localizationServiceProvider;

    private final Provider<ITrackingService> screenTrackingServiceProvider;

    public VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory(
            VehicleDeepLinkEquipmentModule module,
            Provider<IVehicleDeepLinkDetailService> deepLinkServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<ITrackingService> screenTrackingServiceProvider) {
        this.module = module;
        this.deepLinkServiceProvider = deepLinkServiceProvider;
        this.localizationServiceProvider = localizationServiceProvider;
        this.screenTrackingServiceProvider = screenTrackingServiceProvider;
    }

    /**
     * Each call resolves all three providers again and yields a new view model, since the module
     * builds one per call.
     */
    @Override
    public IVehicleEquipmentViewModel get() {
        return providesViewModel(
                module,
                deepLinkServiceProvider.get(),
                localizationServiceProvider.get(),
                screenTrackingServiceProvider.get());
    }

    /**
     * Static factory equivalent to the constructor; the component uses it when wiring the scoped
     * provider.
     */
    public static VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory create(
            VehicleDeepLinkEquipmentModule module,
            Provider<IVehicleDeepLinkDetailService> deepLinkServiceProvider,
            Provider<ILocalizationService> localizationServiceProvider,
            Provider<ITrackingService> screenTrackingServiceProvider) {
        return new VehicleDeepLinkEquipmentModule_ProvidesViewModelFactory(
                module, deepLinkServiceProvider, localizationServiceProvider, screenTrackingServiceProvider);
    }

    /**
     * Also callable without a factory instance; a null from the module method raises a
     * NullPointerException with the message below instead of passing null into the graph.
     */
    public static IVehicleEquipmentViewModel providesViewModel(
            VehicleDeepLinkEquipmentModule instance,
            IVehicleDeepLinkDetailService deepLinkService,
            ILocalizationService localizationService,
            ITrackingService screenTrackingService) {
        return Preconditions.checkNotNull(
                instance.providesViewModel(deepLinkService, localizationService, screenTrackingService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
