/*
 * Builds a VehicleDetailTracking from seven collaborators: the GTM, native, Facebook, Branch and
 * Krux tracking services, plus master-data and string-manipulation services. The constructor only
 * stores one Provider per dependency, and nothing is resolved until get. get pulls each provider
 * once, in declaration order, and passes the results to the module's providesTrackingService
 * through a static helper that rejects null. create is a static shortcut for the constructor.
 */
package ch.welnezo.vehicledetailfeature.di;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTracking> {
  private final VehicleDetailModule module;

  /**
   * Providers are held instead of instances, so each dependency is resolved only when get runs,
   * and again on every later get.
   */
  private final Provider<IGtmService> gtmTrackingServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<FacebookService> facebookTrackingServiceProvider;

  private final Provider<BranchService> branchTrackingServiceProvider;

  private final Provider<KruxService> kruxTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  public VehicleDetailModule_ProvidesTrackingServiceFactory(VehicleDetailModule module,
      Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<KruxService> kruxTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    this.module = module;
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
    // Arguments are evaluated left to right, GTM first and string manipulation last, so if one
    // provider throws, the later ones are never asked. Each call repeats all seven lookups plus
    // the module call.
    return providesTrackingService(module, gtmTrackingServiceProvider.get(), nativeTrackingServiceProvider.get(), facebookTrackingServiceProvider.get(), branchTrackingServiceProvider.get(), kruxTrackingServiceProvider.get(), masterDataUsecaseProvider.get(), stringManipulationServiceProvider.get());
  }

  /**
   * Forwards positionally to the constructor. Every provider here has a distinct type, so putting
   * two of them in the wrong order fails to compile rather than wiring the wrong service.
   */
  public static VehicleDetailModule_ProvidesTrackingServiceFactory create(
      VehicleDetailModule module, Provider<IGtmService> gtmTrackingServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookTrackingServiceProvider,
      Provider<BranchService> branchTrackingServiceProvider,
      Provider<KruxService> kruxTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    return new VehicleDetailModule_ProvidesTrackingServiceFactory(module, gtmTrackingServiceProvider, nativeTrackingServiceProvider, facebookTrackingServiceProvider, branchTrackingServiceProvider, kruxTrackingServiceProvider, masterDataUsecaseProvider, stringManipulationServiceProvider);
  }

  /**
   * Usable without a factory instance when the seven services are already at hand. A null from the
   * module is turned into a NullPointerException carrying the message below.
   */
  public static VehicleDetailTracking providesTrackingService(VehicleDetailModule instance,
      IGtmService gtmTrackingService, INativeTrackingService nativeTrackingService,
      FacebookService facebookTrackingService, BranchService branchTrackingService,
      KruxService kruxTrackingService, MasterDataUsecase masterDataUsecase,
      StringManipulationService stringManipulationService) {
    return Preconditions.checkNotNull(instance.providesTrackingService(gtmTrackingService, nativeTrackingService, facebookTrackingService, branchTrackingService, kruxTrackingService, masterDataUsecase, stringManipulationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
