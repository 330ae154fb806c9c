/*
 * Supplies IVehicleSearchTrackingService by combining nine collaborators in one call to
 * VehicleSearchModule.providesTrackingService: the Application, IGtmService, BranchService,
 * MasterDataUsecase, INativeTrackingService, TopVehicleService, IUserService, FacebookService and
 * ShowIDListener. The factory keeps a Provider for each. get() resolves all nine in order and
 * passes them to the static providesTrackingService, which throws if the module returns null. The
 * same module and providers are reused on every call, and no result is cached.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesTrackingServiceFactory implements Factory<IVehicleSearchTrackingService> {
  private final VehicleSearchModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  /**
   * Stores the ten references without calling any provider, so building the factory touches none
   * of the tracking collaborators; a provider's own failure appears only when get() runs.
   */
  public VehicleSearchModule_ProvidesTrackingServiceFactory(VehicleSearchModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  @Override
  public IVehicleSearchTrackingService get() {
    // Arguments follow the module method's declared order, from application first to
    // showIDListener last; each call requests every collaborator again from its provider.
    return providesTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), branchServiceProvider.get(), masterDataServiceProvider.get(), nativeTrackingServiceProvider.get(), topVehicleServiceProvider.get(), userServiceProvider.get(), facebookServiceProvider.get(), showIDListenerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same positional parameter list; it returns a
   * new factory each time.
   */
  public static VehicleSearchModule_ProvidesTrackingServiceFactory create(
      VehicleSearchModule module, Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider, Provider<BranchService> branchServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new VehicleSearchModule_ProvidesTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, branchServiceProvider, masterDataServiceProvider, nativeTrackingServiceProvider, topVehicleServiceProvider, userServiceProvider, facebookServiceProvider, showIDListenerProvider);
  }

  /**
   * Lets code that already holds the nine instances build the tracking service without a factory,
   * still under the same null guard.
   */
  public static IVehicleSearchTrackingService providesTrackingService(VehicleSearchModule module,
      Application application, IGtmService gtmService, BranchService branchService,
      MasterDataUsecase masterDataService, INativeTrackingService nativeTrackingService,
      TopVehicleService topVehicleService, IUserService userService,
      FacebookService facebookService, ShowIDListener showIDListener) {
    // A null from the module becomes a NullPointerException with this message, so consumers of the
    // binding always get a non-null tracking service or an exception.
    return Preconditions.checkNotNull(module.providesTrackingService(application, gtmService, branchService, masterDataService, nativeTrackingService, topVehicleService, userService, facebookService, showIDListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
