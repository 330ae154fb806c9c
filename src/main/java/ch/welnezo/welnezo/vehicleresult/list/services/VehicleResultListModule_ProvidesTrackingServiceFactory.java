/*
 * Supplies IVehicleResultListTrackingService by passing nine dependencies, taken from providers,
 * to VehicleResultListModule's providesTrackingService. The constructor and create only store the
 * module and the providers. get() resolves every dependency in parameter order and hands them to
 * the static providesTrackingService, which turns a null result into an exception. Nothing is
 * cached between calls, so each get() asks the module for a tracking service again.
 */
package ch.welnezo.welnezo.vehicleresult.list.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleresult.services.IVehicleResultService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleResultListModule_ProvidesTrackingServiceFactory implements Factory<IVehicleResultListTrackingService> {
  private final VehicleResultListModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IMasterDataService> masterDataServiceProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<IVehicleResultService> vehicleResultServiceProvider;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Only assigns fields: no provider is called and no argument is null-checked here. The distinct
   * Provider type arguments stop two dependencies from being swapped without a compile error.
   */
  public VehicleResultListModule_ProvidesTrackingServiceFactory(
      VehicleResultListModule module, Provider<Application> applicationProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IVehicleResultService> vehicleResultServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.vehicleResultServiceProvider = vehicleResultServiceProvider;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public IVehicleResultListTrackingService get() {
    // The arguments are evaluated left to right, so the application is resolved first and the
    // Facebook service last. An exception from any provider stops the chain before the module
    // method is called.
    return providesTrackingService(module, applicationProvider.get(), masterDataServiceProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), kruxServiceProvider.get(), vehicleResultServiceProvider.get(), topVehicleServiceProvider.get(), userServiceProvider.get(), facebookServiceProvider.get());
  }

  /**
   * Forwards to the constructor unchanged, so a factory built here behaves exactly like one built
   * with new.
   */
  public static VehicleResultListModule_ProvidesTrackingServiceFactory create(
      VehicleResultListModule module, Provider<Application> applicationProvider,
      Provider<IMasterDataService> masterDataServiceProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<KruxService> kruxServiceProvider,
      Provider<IVehicleResultService> vehicleResultServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new VehicleResultListModule_ProvidesTrackingServiceFactory(module, applicationProvider, masterDataServiceProvider, gtmServiceProvider, nativeTrackingServiceProvider, kruxServiceProvider, vehicleResultServiceProvider, topVehicleServiceProvider, userServiceProvider, facebookServiceProvider);
  }

  /**
   * Entry point for callers that already hold all nine instances, which skips the providers. get()
   * also routes through it, so both ways share the null check below.
   */
  public static IVehicleResultListTrackingService providesTrackingService(
      VehicleResultListModule instance, Application application,
      IMasterDataService masterDataService, IGtmService gtmService,
      INativeTrackingService nativeTrackingService, KruxService kruxService,
      IVehicleResultService vehicleResultService, TopVehicleService topVehicleService,
      IUserService userService, FacebookService facebookService) {
    // A non-null service is returned as is. A null from the module method becomes a
    // NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providesTrackingService(application, masterDataService, gtmService, nativeTrackingService, kruxService, vehicleResultService, topVehicleService, userService, facebookService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
