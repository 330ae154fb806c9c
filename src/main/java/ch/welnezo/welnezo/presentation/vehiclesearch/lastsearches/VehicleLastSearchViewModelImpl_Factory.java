/*
 * Provides VehicleLastSearchViewModelImpl objects for Dagger from ten dependency providers. These
 * are a search-configuration service, four last-search use cases (get, add, delete, update), two
 * search-job use cases (add, delete), a tracking service, a localization service and a
 * transformer. The constructor and create() only store the providers. Each get() resolves all ten
 * in declaration order and passes them to newInstance, which calls the view model constructor with
 * the same ordering. Because the factory holds no instance, every get() builds a new view model.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches;

import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleLastSearchViewModelImpl_Factory implements Factory<VehicleLastSearchViewModelImpl> {
  /**
   * All ten providers are final and set once in the constructor; none is resolved until get()
   * runs.
   */
  private final Provider<ISearchConfigurationService> searchServiceProvider;

  /**
   * The four last-search use-case providers are kept apart, so each operation is resolved from its
   * own binding.
   */
  private final Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider;

  private final Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider;

  private final Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider;

  private final Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider;

  /**
   * The two search-job use cases live in another module's package, yet are injected here alongside
   * the last-search use cases.
   */
  private final Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

  private final Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  /**
   * The tracking and transformer types are interfaces or classes from this feature's own services
   * and transformers packages.
   */
  private final Provider<VehicleLastSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<VehicleLastSearchTransformer> transformerProvider;

  public VehicleLastSearchViewModelImpl_Factory(
      Provider<ISearchConfigurationService> searchServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider,
      Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider,
      Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider,
      Provider<VehicleLastSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleLastSearchTransformer> transformerProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.getLastSearchUsecaseProvider = getLastSearchUsecaseProvider;
    this.addLastSearchUsecaseProvider = addLastSearchUsecaseProvider;
    this.deleteLastSearchUsecaseProvider = deleteLastSearchUsecaseProvider;
    this.updateLastSearchUsecaseProvider = updateLastSearchUsecaseProvider;
    this.addSearchJobUseCaseProvider = addSearchJobUseCaseProvider;
    this.deleteSearchJobUseCaseProvider = deleteSearchJobUseCaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public VehicleLastSearchViewModelImpl get() {
    // Resolves every provider on each call and builds a new view model. The argument order here,
    // in newInstance, and in the view model constructor must stay aligned. Adjacent parameters all
    // have different types, so a swap fails to compile instead of wiring the wrong use case.
    return newInstance(searchServiceProvider.get(), getLastSearchUsecaseProvider.get(), addLastSearchUsecaseProvider.get(), deleteLastSearchUsecaseProvider.get(), updateLastSearchUsecaseProvider.get(), addSearchJobUseCaseProvider.get(), deleteSearchJobUseCaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Has the same effect as the public constructor. It takes the ten providers in the same order
   * and returns a new factory that holds them.
   */
  public static VehicleLastSearchViewModelImpl_Factory create(
      Provider<ISearchConfigurationService> searchServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider,
      Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider,
      Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider,
      Provider<VehicleLastSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleLastSearchTransformer> transformerProvider) {
    return new VehicleLastSearchViewModelImpl_Factory(searchServiceProvider, getLastSearchUsecaseProvider, addLastSearchUsecaseProvider, deleteLastSearchUsecaseProvider, updateLastSearchUsecaseProvider, addSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, trackingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, bypassing the providers. Adding or
   * removing a constructor parameter on the view model means changing this signature, get(),
   * create(), the fields and the constructor together.
   */
  public static VehicleLastSearchViewModelImpl newInstance(
      ISearchConfigurationService searchService, GetLastSearchUsecase getLastSearchUsecase,
      AddLastSearchUsecase addLastSearchUsecase, DeleteLastSearchUsecase deleteLastSearchUsecase,
      UpdateLastSearchUsecase updateLastSearchUsecase, AddSearchJobUseCase addSearchJobUseCase,
      DeleteSearchJobUseCase deleteSearchJobUseCase,
      VehicleLastSearchTrackingService trackingService,
      ILocalizationService localizationService, VehicleLastSearchTransformer transformer) {
    return new VehicleLastSearchViewModelImpl(searchService, getLastSearchUsecase, addLastSearchUsecase, deleteLastSearchUsecase, updateLastSearchUsecase, addSearchJobUseCase, deleteSearchJobUseCase, trackingService, localizationService, transformer);
  }
}
