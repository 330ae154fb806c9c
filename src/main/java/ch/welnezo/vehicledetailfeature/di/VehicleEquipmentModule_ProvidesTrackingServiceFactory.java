/*
 * Supplies VehicleEquipmentsTracking on request. It pulls an IGtmService and a MasterDataUsecase
 * from their providers and passes both to VehicleEquipmentModule.providesTrackingService. create()
 * only stores the module and the providers. The static helper is shared by get() and by callers
 * that already hold both dependencies, and it rejects a null result.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleEquipmentModule_ProvidesTrackingServiceFactory implements Factory<VehicleEquipmentsTracking> {
  private final VehicleEquipmentModule module;

  private final Provider<IGtmService> trackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  public VehicleEquipmentModule_ProvidesTrackingServiceFactory(VehicleEquipmentModule module,
      Provider<IGtmService> trackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
  }

  @Override
  public VehicleEquipmentsTracking get() {
    // Nothing is cached here: each call resolves both providers and calls the module method again.
    // Whether the same tracker comes back therefore depends on that method and on the providers'
    // scopes.
    return providesTrackingService(module, trackingServiceProvider.get(), masterDataUsecaseProvider.get());
  }

  public static VehicleEquipmentModule_ProvidesTrackingServiceFactory create(
      VehicleEquipmentModule module, Provider<IGtmService> trackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    return new VehicleEquipmentModule_ProvidesTrackingServiceFactory(module, trackingServiceProvider, masterDataUsecaseProvider);
  }

  public static VehicleEquipmentsTracking providesTrackingService(
      VehicleEquipmentModule instance, IGtmService trackingService,
      MasterDataUsecase masterDataUsecase) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so the failure surfaces when the tracker is created rather than when it is used.
    return Preconditions.checkNotNull(instance.providesTrackingService(trackingService, masterDataUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
