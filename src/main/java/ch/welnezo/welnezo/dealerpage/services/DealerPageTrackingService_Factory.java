/*
 * Builds DealerPageTrackingService instances for Dagger from five dependencies held as providers.
 * create wraps the providers without resolving any of them. Each get() resolves every provider and
 * passes the values, in constructor order, to newInstance. newInstance constructs the service
 * directly, so a caller that already holds concrete dependencies can use it without providers.
 */
package ch.welnezo.welnezo.dealerpage.services;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageTrackingService_Factory implements Factory<DealerPageTrackingService> {
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  public DealerPageTrackingService_Factory(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  @Override
  public DealerPageTrackingService get() {
    // Each get() calls every provider again and returns a new service, so whether the dependencies
    // are shared depends on how the providers are scoped, not on this factory.
    return newInstance(
        applicationProvider.get(),
        gtmServiceProvider.get(),
        nativeTrackingServiceProvider.get(),
        masterDataServiceProvider.get(),
        facebookServiceProvider.get());
  }

  /**
   * Returns a new factory holding the given providers; none of them is resolved until get() is
   * called.
   */
  public static DealerPageTrackingService_Factory create(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new DealerPageTrackingService_Factory(
        applicationProvider,
        gtmServiceProvider,
        nativeTrackingServiceProvider,
        masterDataServiceProvider,
        facebookServiceProvider);
  }

  /**
   * The argument order must match the DealerPageTrackingService constructor, where the master data
   * use case is the fourth argument and the Facebook service the last.
   */
  public static DealerPageTrackingService newInstance(
      Application application,
      IGtmService gtmService,
      INativeTrackingService nativeTrackingService,
      MasterDataUsecase masterDataUsecase,
      FacebookService facebookService) {
    return new DealerPageTrackingService(
        application, gtmService, nativeTrackingService, masterDataUsecase, facebookService);
  }
}
