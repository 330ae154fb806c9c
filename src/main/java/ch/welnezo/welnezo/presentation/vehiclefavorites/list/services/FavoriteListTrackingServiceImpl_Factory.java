/*
 * Builds FavoriteListTrackingServiceImpl objects for Dagger from five dependency providers. The
 * constructor only stores the providers. Each get() call resolves every provider and hands the
 * values to newInstance, which calls the service constructor. create() is the static way to build
 * the factory, and newInstance() builds the service directly when the dependencies are already in
 * hand.
 */
package ch.welnezo.welnezo.presentation.vehiclefavorites.list.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListTrackingServiceImpl_Factory implements Factory<FavoriteListTrackingServiceImpl> {
  /**
   * Providers are held unresolved, so building the factory never resolves a dependency; resolution
   * happens only inside get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<MasterDataUsecase> masterDataServiceProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  public FavoriteListTrackingServiceImpl_Factory(Provider<Application> applicationProvider,
      Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.masterDataServiceProvider = masterDataServiceProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
  }

  @Override
  public FavoriteListTrackingServiceImpl get() {
    // Each call resolves all five providers in a fixed order and constructs a new service, so two
    // get() calls give two distinct service objects even if the providers return the same
    // dependencies. The five parameter types all differ, so passing them in the wrong order would
    // fail to compile rather than silently swap dependencies.
    return newInstance(applicationProvider.get(), gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), masterDataServiceProvider.get(), stringManipulationServiceProvider.get());
  }

  /**
   * Gives the same result as calling the constructor; it only wraps it in a static call.
   */
  public static FavoriteListTrackingServiceImpl_Factory create(
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<MasterDataUsecase> masterDataServiceProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider) {
    return new FavoriteListTrackingServiceImpl_Factory(applicationProvider, gtmServiceProvider, nativeTrackingServiceProvider, masterDataServiceProvider, stringManipulationServiceProvider);
  }

  /**
   * Skips the providers entirely, so the caller must already hold all five dependencies.
   */
  public static FavoriteListTrackingServiceImpl newInstance(Application application,
      IGtmService gtmService, INativeTrackingService nativeTrackingService,
      MasterDataUsecase masterDataService, StringManipulationService stringManipulationService) {
    return new FavoriteListTrackingServiceImpl(application, gtmService, nativeTrackingService, masterDataService, stringManipulationService);
  }
}
