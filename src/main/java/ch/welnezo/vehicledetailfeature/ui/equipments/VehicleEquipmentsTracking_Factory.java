/*
 * Supplies VehicleEquipmentsTracking objects built from an IGtmService and a MasterDataUsecase.
 * create stores the two providers, and get draws one value from each and passes both through
 * newInstance. newInstance can also be used directly by a caller that already holds both
 * dependencies.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEquipmentsTracking_Factory implements Factory<VehicleEquipmentsTracking> {
  private final Provider<IGtmService> trackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  public VehicleEquipmentsTracking_Factory(Provider<IGtmService> trackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
  }

  @Override
  public VehicleEquipmentsTracking get() {
    // Java evaluates the arguments left to right, so the tracking service is fetched before the
    // master data use case; both are fetched again on each get.
    return newInstance(trackingServiceProvider.get(), masterDataUsecaseProvider.get());
  }

  public static VehicleEquipmentsTracking_Factory create(
      Provider<IGtmService> trackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider) {
    return new VehicleEquipmentsTracking_Factory(trackingServiceProvider, masterDataUsecaseProvider);
  }

  public static VehicleEquipmentsTracking newInstance(IGtmService trackingService,
      MasterDataUsecase masterDataUsecase) {
    // The arguments go in the order the VehicleEquipmentsTracking constructor takes them: tracking
    // service first, then master data.
    return new VehicleEquipmentsTracking(trackingService, masterDataUsecase);
  }
}
