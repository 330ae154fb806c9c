/*
 * Adapts the module's providesViewModel to a provider. Each get resolves the alternative,
 * localization and tracking providers and passes their results, together with the module, to the
 * static providesViewModel, which calls the module and rejects a null result. The component wraps
 * this factory in a caching provider, so get itself builds a fresh view model on every call.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleAlternativeEquipmentModule_ProvidesViewModelFactory implements Factory<IVehicleEquipmentViewModel> {
  private final VehicleAlternativeEquipmentModule module;

  private final Provider<IVehicleAlternativeService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public VehicleAlternativeEquipmentModule_ProvidesViewModelFactory(VehicleAlternativeEquipmentModule module, Provider<IVehicleAlternativeService> serviceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IVehicleEquipmentViewModel get() {
    // The three services are fetched in argument order on each call, so a failed parent lookup
    // surfaces here before the module runs.
    return providesViewModel(module, serviceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static VehicleAlternativeEquipmentModule_ProvidesViewModelFactory create(VehicleAlternativeEquipmentModule module, Provider<IVehicleAlternativeService> serviceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<ITrackingService> trackingServiceProvider) {
    return new VehicleAlternativeEquipmentModule_ProvidesViewModelFactory(module, serviceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  /**
   * Usable without a factory instance; a null from the module is turned into a
   * NullPointerException with the given message.
   */
  public static IVehicleEquipmentViewModel providesViewModel(VehicleAlternativeEquipmentModule instance, IVehicleAlternativeService service, ILocalizationService localizationService, ITrackingService trackingService) {
    return Preconditions.checkNotNull(instance.providesViewModel(service, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
