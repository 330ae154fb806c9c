/*
 * Dagger factory that builds a VehicleDetailTrackingServiceImpl from seven collaborators: the
 * application, the GTM, native, Branch, Krux and Facebook tracking services, and the master data
 * service. create stores the providers. Each get call resolves every provider and passes the
 * results to newInstance, which calls the constructor directly. Nothing is cached here, so every
 * get call yields a new service object.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailTrackingServiceImpl_Factory implements Factory<VehicleDetailTrackingServiceImpl> {
  /**
   * Fields hold providers rather than values, so each dependency is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores the seven providers unchanged, with no null check, so a missing provider fails only
   * when get is called.
   */
  public VehicleDetailTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public VehicleDetailTrackingServiceImpl get() {
    // Each provider is queried once per call, in the order the constructor takes its arguments.
    return newInstance(applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it stores the providers and resolves
   * nothing yet.
   */
  public static VehicleDetailTrackingServiceImpl_Factory create(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleDetailTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider);
  }

  /**
   * Builds the service from already resolved instances without any provider; get delegates here so
   * construction lives in one place.
   */
  public static VehicleDetailTrackingServiceImpl newInstance(Application application,
      IGtmService gtmService, INativeTrackingService nativeTrackingService,
      BranchService branchService, KruxService kruxService, IMasterDataService masterDataService,
      FacebookService facebookService) {
    return new VehicleDetailTrackingServiceImpl(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, facebookService);
  }
}
