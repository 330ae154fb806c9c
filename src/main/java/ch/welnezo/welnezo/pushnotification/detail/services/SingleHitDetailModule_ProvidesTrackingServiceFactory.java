/*
 * Factory for the screen's tracking service. It holds the module plus one provider for each of the
 * seven dependencies that providesTrackingService takes. Construction only stores these providers.
 * Each get resolves all of them and asks the module for a tracking service, and a null result is
 * rejected by the static helper.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleHitDetailModule_ProvidesTrackingServiceFactory implements Factory<SingleHitDetailTrackingService> {
  /**
   * Module instance whose providesTrackingService builds the result.
   */
  private final SingleHitDetailModule module;

  /**
   * Supplies the application handed to the tracking implementation along with the tracking
   * services below.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores providers only; no tracking dependency is built until get is called.
   */
  public SingleHitDetailModule_ProvidesTrackingServiceFactory(SingleHitDetailModule module,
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

  @Override
  public SingleHitDetailTrackingService get() {
    // Each call resolves all seven providers afresh, in the module method's parameter order, and
    // asks the module for a new tracking service. This factory keeps no instance.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Static creation helper taking the same arguments, in the same order, as the constructor.
   */
  public static SingleHitDetailModule_ProvidesTrackingServiceFactory create(
      SingleHitDetailModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new SingleHitDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider);
  }

  /**
   * Static form that calls the module directly with dependencies already resolved. A null result
   * throws a NullPointerException with this message, since the binding is not nullable.
   */
  public static SingleHitDetailTrackingService providesTrackingService(SingleHitDetailModule instance,
      Application application, IGtmService gtmService,
      INativeTrackingService nativeTrackingService, BranchService branchService,
      KruxService kruxService, IMasterDataService masterDataService,
      FacebookService facebookService) {
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
