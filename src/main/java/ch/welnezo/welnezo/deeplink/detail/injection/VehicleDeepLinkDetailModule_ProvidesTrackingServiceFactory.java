/*
 * Adapts VehicleDeepLinkDetailModule.providesTrackingService to the Factory interface. It stores
 * the module and seven providers, one per argument of that method. Each get() resolves all seven,
 * builds the tracking service through the module and rejects a null result. No instance is kept,
 * so repeated get() calls each build a new VehicleDetailTrackingServiceImpl. create() wraps the
 * constructor with the same argument order, and the static providesTrackingService makes the
 * null-checked call when the seven values are already resolved.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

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

public final class VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  /**
   * The module's providesTrackingService does the construction; this factory adds only the
   * dependency lookup and the null check.
   */
  private final VehicleDeepLinkDetailModule module;

  /**
   * Supplies the Android Application, which is passed first to the tracking service.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores each provider without calling it, so no dependency is resolved until get() runs.
   */
  public VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory(
      VehicleDeepLinkDetailModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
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
  public VehicleDetailTrackingService get() {
    // Providers are queried left to right in parameter order, application first and Facebook
    // service last. If one throws, the later ones are not queried and the module method never
    // runs.
    return Preconditions.checkNotNull(
        module.providesTrackingService(applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory create(
      VehicleDeepLinkDetailModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    // Passes the providers through in the constructor's order; each has a different type
    // parameter, so a swapped pair is a compile error.
    return new VehicleDeepLinkDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider);
  }

  /** Proxies {@link VehicleDeepLinkDetailModule#providesTrackingService(Application,IGtmService,INativeTrackingService,BranchService,KruxService,IMasterDataService,FacebookService)}. */
  public static VehicleDetailTrackingService providesTrackingService(VehicleDeepLinkDetailModule instance, Application application, IGtmService gtmService, INativeTrackingService nativeTrackingService, BranchService branchService, KruxService kruxService, IMasterDataService masterDataService, FacebookService facebookService) {
    // Same call as get(), but the caller has already resolved the values, so no provider is
    // touched.
    return Preconditions.checkNotNull(
        instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
