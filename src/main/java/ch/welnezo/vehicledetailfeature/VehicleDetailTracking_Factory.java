/*
 * Creates VehicleDetailTracking objects for Dagger by combining seven providers: five service
 * providers, a master-data use case provider and a string-manipulation service provider. The
 * constructor stores each provider in a final field. get() reads every provider once, in
 * declaration order, and passes the results to newInstance, which forwards them to the
 * VehicleDetailTracking constructor. The static create method only wraps the constructor, and no
 * state is kept between calls.
 */
package ch.welnezo.vehicledetailfeature;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class VehicleDetailTracking_Factory implements Factory<VehicleDetailTracking> {
  private final Provider<IGtmService> gtmTrackingServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<FacebookService> facebookTrackingServiceProvider;

  private final Provider<BranchService> branchTrackingServiceProvider;

  private final Provider<KruxService> kruxTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  /**
   * Stores the seven providers without calling them, so building the factory resolves nothing.
   * Dependencies are only fetched when get() runs.
   */
  public VehicleDetailTracking_Factory(
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<KruxService> kruxTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    this.gtmTrackingServiceProvider = gtmTrackingServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.facebookTrackingServiceProvider = facebookTrackingServiceProvider;
    this.branchTrackingServiceProvider = branchTrackingServiceProvider;
    this.kruxTrackingServiceProvider = kruxTrackingServiceProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
  }

  @Override
  public VehicleDetailTracking get() {
    // Each call yields a new VehicleDetailTracking. The seven values come straight from the
    // providers, so whether services are shared between instances is decided by their bindings,
    // not here.
    return newInstance(gtmTrackingServiceProvider.get(), nativeTrackingServiceProvider.get(), facebookTrackingServiceProvider.get(), branchTrackingServiceProvider.get(), kruxTrackingServiceProvider.get(), masterDataUsecaseProvider.get(), stringManipulationServiceProvider.get());
  }

  /**
   * Equivalent to calling the public constructor. The providers are stored as given and are first
   * used in get().
   */
  public static VehicleDetailTracking_Factory create(
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<KruxService> kruxTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    return new VehicleDetailTracking_Factory(gtmTrackingServiceProvider, nativeTrackingServiceProvider, facebookTrackingServiceProvider, branchTrackingServiceProvider, kruxTrackingServiceProvider, masterDataUsecaseProvider, stringManipulationServiceProvider);
  }

  /**
   * Parameter order here mirrors both get() and the VehicleDetailTracking constructor, so adding
   * or removing a dependency means changing all three places together.
   */
  public static VehicleDetailTracking newInstance(IGtmService gtmTrackingService,
      INativeTrackingService nativeTrackingService, FacebookService facebookTrackingService,
      BranchService branchTrackingService, KruxService kruxTrackingService,
      MasterDataUsecase masterDataUsecase, StringManipulationService stringManipulationService) {
    return new VehicleDetailTracking(gtmTrackingService, nativeTrackingService, facebookTrackingService, branchTrackingService, kruxTrackingService, masterDataUsecase, stringManipulationService);
  }
}
