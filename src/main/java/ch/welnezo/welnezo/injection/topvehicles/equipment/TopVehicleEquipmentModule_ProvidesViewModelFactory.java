/*
 * Builds the equipment view model on demand. get() pulls one instance from each of the four
 * service providers and hands them, with the module, to the static providesViewModel. That method
 * calls the module's @Provides method and rejects a null result. get() does no caching itself, so
 * each call builds a new view model; any reuse comes from whatever wraps this factory in the
 * component.
 */
package ch.welnezo.welnezo.injection.topvehicles.equipment;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopVehicleEquipmentModule_ProvidesViewModelFactory implements Factory<IVehicleEquipmentViewModel> {
  /**
   * The module instance carries the vehicle id, so the factory must be paired with the module for
   * the intended vehicle.
   */
  private final TopVehicleEquipmentModule module;

  private final Provider<TopVehicleService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  public TopVehicleEquipmentModule_ProvidesViewModelFactory(
      TopVehicleEquipmentModule module,
      Provider<TopVehicleService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  @Override
  public IVehicleEquipmentViewModel get() {
    // The providers are queried in argument order on every call, so a service that is unscoped in
    // its own graph may itself be a new instance each time.
    return providesViewModel(
        module, serviceProvider.get(),
        localizationServiceProvider.get(),
        trackingServiceProvider.get(),
        masterDataServiceProvider.get());
  }

  /**
   * Static creation path for a component's initialization. It only stores the providers and calls
   * none of them, so building the graph does not yet create any service.
   */
  public static TopVehicleEquipmentModule_ProvidesViewModelFactory create(
      TopVehicleEquipmentModule module,
      Provider<TopVehicleService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new TopVehicleEquipmentModule_ProvidesViewModelFactory(
        module, serviceProvider, localizationServiceProvider, trackingServiceProvider, masterDataServiceProvider);
  }

  /**
   * Also callable directly with ready instances. If the module method returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message.
   */
  public static IVehicleEquipmentViewModel providesViewModel(
      TopVehicleEquipmentModule instance,
      TopVehicleService service,
      ILocalizationService localizationService,
      ITrackingService trackingService,
      IMasterDataService masterDataService) {
    return Preconditions.checkNotNull(
        instance.providesViewModel(service, localizationService, trackingService, masterDataService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
