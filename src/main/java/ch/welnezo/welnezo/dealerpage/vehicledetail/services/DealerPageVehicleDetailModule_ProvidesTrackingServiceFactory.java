/*
 * Provides the VehicleDetailTrackingService binding. The factory holds the module and one provider
 * for each of the seven dependencies. On every get() it draws a value from each provider and
 * passes them all to the module method, which constructs a new VehicleDetailTrackingServiceImpl.
 * The result is checked for null before it is returned. The factory stores no built service, so
 * the single instance per activity component comes from the scope the component applies around
 * this factory. The static providesTrackingService can also build a service directly from
 * ready-made arguments.
 */
package ch.welnezo.welnezo.dealerpage.vehicledetail.services;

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

public final class DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory implements Factory<VehicleDetailTrackingService> {
  private final DealerPageVehicleDetailModule module;

  /**
   * One provider per dependency. Each is resolved lazily inside get(), not at construction, so
   * building the factory triggers no dependency creation.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Only stores references. It checks nothing here, so a null provider would only surface as an
   * exception when get() runs.
   */
  public DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory(
      DealerPageVehicleDetailModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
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
  public VehicleDetailTrackingService get() {
    // Calls every provider in the order the module method lists its parameters. Providers that are
    // scoped return their cached object, while unscoped ones make a new one each time. Then the
    // service is built through the module.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), branchServiceProvider.get(), kruxServiceProvider.get(), masterDataServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so the component can wire the factory through a
   * static entry point.
   */
  public static DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory create(
      DealerPageVehicleDetailModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<BranchService> branchServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new DealerPageVehicleDetailModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, branchServiceProvider, kruxServiceProvider, masterDataServiceProvider, facebookServiceProvider);
  }

  public static VehicleDetailTrackingService providesTrackingService(
      DealerPageVehicleDetailModule instance, Application application, IGtmService gtmService,
      INativeTrackingService nativeTrackingService, BranchService branchService,
      KruxService kruxService, IMasterDataService masterDataService,
      FacebookService facebookService) {
    // If the module method returns null, this throws a NullPointerException with the message,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, gtmService, nativeTrackingService, branchService, kruxService, masterDataService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
