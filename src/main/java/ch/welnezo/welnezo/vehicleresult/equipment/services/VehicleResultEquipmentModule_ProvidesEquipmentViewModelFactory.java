/*
 * Creates IVehicleEquipmentViewModel instances by resolving the vehicle result, localization,
 * tracking and master data services from providers. It passes them to
 * VehicleResultEquipmentModule.providesEquipmentViewModel. The module, which carries the vehicle
 * position, is held as a field and used for every call. get performs a fresh lookup on each
 * invocation, while the static providesEquipmentViewModel accepts resolved instances; both reject
 * a null result.
 */
package ch.welnezo.welnezo.vehicleresult.equipment.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory
    implements Factory<IVehicleEquipmentViewModel> {
  /**
   * Holds the position chosen at module construction, so each view model built here targets that
   * same vehicle.
   */
  private final VehicleResultEquipmentModule module;

  private final Provider<IVehicleResultService> vehicleResultServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  /**
   * Stores the module and the four providers without checking them; nothing is resolved until get
   * runs.
   */
  public VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory(
      VehicleResultEquipmentModule module,
      Provider<IVehicleResultService> vehicleResultServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    this.module = module;
    this.vehicleResultServiceProvider = vehicleResultServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  /**
   * Queries the four providers in the module method's parameter order on each call. If the module
   * returns null, checkNotNull throws NullPointerException with the message below instead of
   * returning it.
   */
  @Override
  public IVehicleEquipmentViewModel get() {
    return Preconditions.checkNotNull(
        module.providesEquipmentViewModel(
            vehicleResultServiceProvider.get(),
            localizationServiceProvider.get(),
            trackingServiceProvider.get(),
            masterDataServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point taking the same arguments as the constructor.
   */
  public static VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory create(
      VehicleResultEquipmentModule module,
      Provider<IVehicleResultService> vehicleResultServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider) {
    return new VehicleResultEquipmentModule_ProvidesEquipmentViewModelFactory(
        module,
        vehicleResultServiceProvider,
        localizationServiceProvider,
        trackingServiceProvider,
        masterDataServiceProvider);
  }

  /**
   * For callers that already hold all four services, this skips the provider lookups but keeps the
   * non-null check.
   */
  public static IVehicleEquipmentViewModel providesEquipmentViewModel(
      VehicleResultEquipmentModule instance,
      IVehicleResultService vehicleResultService,
      ILocalizationService localizationService,
      ITrackingService trackingService,
      IMasterDataService masterDataService) {
    return Preconditions.checkNotNull(
        instance.providesEquipmentViewModel(
            vehicleResultService, localizationService, trackingService, masterDataService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
