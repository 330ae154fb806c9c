/*
 * Supplies a VehicleDetailTrackingService on demand by pulling one value from each of seven
 * injected providers and passing them, in a fixed order, to
 * VehicleDetailModule.providesTrackingService. The instance method get resolves those dependencies
 * lazily on every call. The static providesTrackingService does the same work for callers that
 * already hold the dependencies, skipping the providers. Both paths reject a null result with the
 * same message, so the module method must not return null. create is a static alternative to the
 * constructor and takes identical arguments.
 */
package ch.welnezo.welnezo.vehicleresult.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.services.VehicleDetailTrackingService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  /**
   * Module whose providesTrackingService builds each result; every get call goes through this same
   * instance.
   */
  private final VehicleDetailModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores the module and the seven providers as given, without null checks, so a null argument
   * only surfaces as a NullPointerException once get runs.
   */
  public VehicleDetailModule_ProvidesTrackingServiceFactory(VehicleDetailModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  /**
   * Calls each provider's get once per invocation, in the parameter order of the module method, so
   * nothing is resolved before a tracking service is actually requested. If the module returns
   * null, checkNotNull throws NullPointerException with the message below instead of handing null
   * to the caller.
   */
  @Override
  public VehicleDetailTrackingService get() {
    return Preconditions.checkNotNull(
        module.providesTrackingService(
            applicationProvider.get(),
            gtmServiceProvider.get(),
            nativeTrackingServiceProvider.get(),
            branchServiceProvider.get(),
            kruxServiceProvider.get(),
            masterDataServiceProvider.get(),
            facebookServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, taking the same eight arguments in the same order.
   */
  public static VehicleDetailModule_ProvidesTrackingServiceFactory create(
      VehicleDetailModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleDetailModule_ProvidesTrackingServiceFactory(
        module,
        applicationProvider,
        gtmServiceProvider,
        nativeTrackingServiceProvider,
        branchServiceProvider,
        kruxServiceProvider,
        masterDataServiceProvider,
        facebookServiceProvider);
  }

  /**
   * Builds the service from already resolved dependencies rather than providers, applying the same
   * non-null check as get.
   */
  public static VehicleDetailTrackingService providesTrackingService(VehicleDetailModule instance,
      Application application, IGtmService gtmService,
      INativeTrackingService nativeTrackingService, BranchService branchService,
      KruxService kruxService, IMasterDataService masterDataService,
      FacebookService facebookService) {
    return Preconditions.checkNotNull(
        instance.providesTrackingService(
            application,
            gtmService,
            nativeTrackingService,
            branchService,
            kruxService,
            masterDataService,
            facebookService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
