/*
 * Implements dagger's Factory for NewCarShortcutTrackingServiceImpl using four providers: GTM
 * service, search configuration, master data and schedulers. create only wraps the providers. get
 * resolves each provider on every call and hands the results to newInstance. newInstance builds
 * the service from dependencies that are already resolved. Whether the dependencies are shared
 * between instances therefore depends on how the providers are scoped.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCarShortcutTrackingServiceImpl_Factory implements Factory<NewCarShortcutTrackingServiceImpl> {
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NewCarShortcutTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public NewCarShortcutTrackingServiceImpl get() {
    // Providers are resolved in field order. Each call builds a new service instance, though the
    // dependencies may repeat.
    return newInstance(gtmServiceProvider.get(), searchConfigurationServiceProvider.get(), masterDataUseCaseProvider.get(), schedulersProvider.get());
  }

  public static NewCarShortcutTrackingServiceImpl_Factory create(
      Provider<IGtmService> gtmServiceProvider,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The providers are only stored here; nothing is resolved until get is called.
    return new NewCarShortcutTrackingServiceImpl_Factory(gtmServiceProvider, searchConfigurationServiceProvider, masterDataUseCaseProvider, schedulersProvider);
  }

  public static NewCarShortcutTrackingServiceImpl newInstance(IGtmService gtmService,
      ISearchConfigurationService searchConfigurationService,
      MasterDataUsecase masterDataUseCase, SchedulersProvider schedulersProvider) {
    // Arguments pass one to one, in the same order, to the service constructor.
    return new NewCarShortcutTrackingServiceImpl(gtmService, searchConfigurationService, masterDataUseCase, schedulersProvider);
  }
}
