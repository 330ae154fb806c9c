/*
 * Builds LeasingTrackingImpl from five dependencies: a GTM service, a native tracking service, a
 * VehicleDetailRepository, a MasterDataUsecase and a CoroutineDispatcher named as the IO
 * dispatcher. The constructor or create stores one provider per dependency. get resolves all five
 * and passes them to newInstance in the order the LeasingTrackingImpl constructor takes them.
 */
package ch.welnezo.feature.leasing.ui;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LeasingTrackingImpl_Factory implements Factory<LeasingTrackingImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  /**
   * The factory takes whatever CoroutineDispatcher the graph binds here; nothing in this class
   * checks that it is an IO dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LeasingTrackingImpl_Factory(Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider,
      Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.vehicleDetailRepositoryProvider = vehicleDetailRepositoryProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LeasingTrackingImpl get() {
    // The providers are resolved left to right in argument order. If one throws, the later ones
    // are never asked and no instance is created.
    return newInstance(gtmServiceProvider.get(), nativeTrackingServiceProvider.get(), vehicleDetailRepositoryProvider.get(), masterDataUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static LeasingTrackingImpl_Factory create(Provider<IGtmService> gtmServiceProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<VehicleDetailRepository> vehicleDetailRepositoryProvider,
      Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LeasingTrackingImpl_Factory(gtmServiceProvider, nativeTrackingServiceProvider, vehicleDetailRepositoryProvider, masterDataUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * This static entry serves callers that already hold all five dependencies; it does no null
   * checks and passes them straight to the constructor.
   */
  public static LeasingTrackingImpl newInstance(IGtmService gtmService,
      INativeTrackingService nativeTrackingService,
      VehicleDetailRepository vehicleDetailRepository, MasterDataUsecase masterDataUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new LeasingTrackingImpl(gtmService, nativeTrackingService, vehicleDetailRepository, masterDataUseCase, ioDispatcher);
  }
}
