/*
 * Builds the detail screen's tracking service on request by reading seven dependency providers and
 * calling the module's providesTrackingService with their values. The constructor and create only
 * store the module and providers; no dependency is touched until get runs. The static
 * providesTrackingService is the single point that calls the module and checks its result for
 * null, and get delegates to it.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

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

public final class VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  /**
   * The module whose providesTrackingService method performs the actual construction.
   */
  private final VehicleFavoriteDetailModule module;

  /**
   * Each provider field below is resolved lazily in get, so building this factory does not create
   * the application, tracking or master data services.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory(
      VehicleFavoriteDetailModule module,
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
    // The providers are read in the order of the module method's parameters, and each get may
    // create a new object or return a shared one depending on that dependency's own binding; this
    // factory keeps no instance, so each call runs the module method again and any single-instance
    // behaviour for the activity scope has to come from whoever holds the factory.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Equivalent to the constructor; the component uses it to wire this factory with the providers
   * for the seven dependencies.
   */
  public static VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory create(
      VehicleFavoriteDetailModule module,
      Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleFavoriteDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider);
  }

  /**
   * Takes already-resolved values, so callers that hold the objects can build the tracking service
   * without going through providers.
   */
  public static VehicleDetailTrackingService providesTrackingService(
      VehicleFavoriteDetailModule instance,
      Application application,
      IGtmService gtmService,
      INativeTrackingService nativeTrackingService,
      BranchService branchService,
      KruxService kruxService,
      IMasterDataService masterDataService,
      FacebookService facebookService) {
    // The module builds a new tracking service here; a null result throws a NullPointerException
    // with this message because the binding is not nullable.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
