/*
 * Factory Dagger calls to build the last searches tracking service from the module and four
 * providers: application, GTM, Branch and master data. get() resolves the four values in that
 * order and hands them to the module method through a null-checked static helper. Nothing is
 * cached here; a call to get() always runs the module method again, so one instance per scope can
 * only come from a caller that keeps the result.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import android.app.Application;

import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory implements Factory<VehicleLastSearchTrackingService> {
  private final VehicleSearchModule module;
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  public VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory(VehicleSearchModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
  }

  /**
   * Pulls a value from each provider at call time rather than at construction, so the factory can
   * be created before its dependencies exist and still see them when get() runs.
   */
  @Override
  public VehicleLastSearchTrackingService get() {
    return providesLastSearchTrackingService(module, applicationProvider.get(), gtmServiceProvider.get(), branchServiceProvider.get(), masterDataServiceProvider.get());
  }

  /**
   * Same as the constructor; it exists so callers can obtain a factory without using new.
   */
  public static VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory create(VehicleSearchModule module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider) {
    return new VehicleSearchModule_ProvidesLastSearchTrackingServiceFactory(module, applicationProvider, gtmServiceProvider, branchServiceProvider, masterDataServiceProvider);
  }

  /**
   * The arguments must follow the module method's parameter order; the four types all differ, so a
   * mismatch fails to compile. A null result throws NullPointerException with the message shown.
   */
  public static VehicleLastSearchTrackingService providesLastSearchTrackingService(
      VehicleSearchModule instance, Application application, IGtmService gtmService,
      BranchService branchService, MasterDataUsecase masterDataUsecase) {
    return Preconditions.checkNotNull(instance.providesLastSearchTrackingService(application, gtmService, branchService, masterDataUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
