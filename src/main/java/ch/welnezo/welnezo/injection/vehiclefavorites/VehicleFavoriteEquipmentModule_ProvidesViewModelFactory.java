/*
 * Supplies an IVehicleEquipmentViewModel to Dagger by delegating to
 * VehicleFavoriteEquipmentModule.providesViewModel with a favorite service, a localization service
 * and a tracking service. An instance holds the module and three providers, and on get() it pulls
 * one value from each provider before delegating. The static providesViewModel does the same for
 * callers that already hold the dependencies. A null result from the module is rejected rather
 * than passed on.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleFavoriteEquipmentModule_ProvidesViewModelFactory implements Factory<IVehicleEquipmentViewModel> {
  private final VehicleFavoriteEquipmentModule module;

  /**
   * Providers are only queried inside get(), so no dependency is created until a view model is
   * requested.
   */
  private final Provider<IVehicleFavoriteService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public VehicleFavoriteEquipmentModule_ProvidesViewModelFactory(VehicleFavoriteEquipmentModule module,
      Provider<IVehicleFavoriteService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IVehicleEquipmentViewModel get() {
    // Every call asks all three providers again and caches nothing, so whether services are shared
    // depends on how those providers are scoped.
    return providesViewModel(module, serviceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static VehicleFavoriteEquipmentModule_ProvidesViewModelFactory create(VehicleFavoriteEquipmentModule module,
      Provider<IVehicleFavoriteService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new VehicleFavoriteEquipmentModule_ProvidesViewModelFactory(module, serviceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static IVehicleEquipmentViewModel providesViewModel(VehicleFavoriteEquipmentModule module,
      IVehicleFavoriteService service, ILocalizationService localizationService,
      ITrackingService trackingService) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, which keeps the provision method non-null.
    return Preconditions.checkNotNull(module.providesViewModel(service, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
