/*
 * Factory Dagger calls to build the last searches view model, which needs ten dependencies: the
 * search configuration service, four stored-search use cases, two search job use cases, the last
 * search tracking service, localization and the transformer. The constructor and create() store
 * the module plus one provider per dependency; get() pulls each provider once, in the order of the
 * module method's parameters, and passes the values through a static helper that null-checks the
 * module's result. Each get() call runs the module method again and builds a new
 * VehicleLastSearchViewModelImpl; one instance per scope only comes from a caller that holds on to
 * the result.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.DeleteLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.UpdateLastSearchUsecase;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.VehicleLastSearchViewModel;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.services.VehicleLastSearchTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers.VehicleLastSearchTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesLastSearchViewModelFactory implements Factory<VehicleLastSearchViewModel> {
  private final VehicleSearchModule module;
  /**
   * Each provider field feeds exactly one parameter of the module method; adding a dependency
   * there means adding a field, a constructor parameter, a create() parameter and an argument in
   * get() and in the static helper.
   */
  private final Provider<ISearchConfigurationService> searchServiceProvider;

  private final Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider;

  private final Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider;

  private final Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider;

  private final Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider;

  private final Provider<AddSearchJobUseCase> addSearchJobUsecaseProvider;

  private final Provider<DeleteSearchJobUseCase> deleteSearchJobUsecaseProvider;

  private final Provider<VehicleLastSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<VehicleLastSearchTransformerImpl> transformerProvider;

  /**
   * Only stores references; no provider is called here, so building the factory does not build any
   * dependency.
   */
  public VehicleSearchModule_ProvidesLastSearchViewModelFactory(VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider,
      Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider,
      Provider<AddSearchJobUseCase> addSearchJobUsecaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUsecaseProvider,
      Provider<VehicleLastSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleLastSearchTransformerImpl> transformerProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.getLastSearchUsecaseProvider = getLastSearchUsecaseProvider;
    this.addLastSearchUsecaseProvider = addLastSearchUsecaseProvider;
    this.deleteLastSearchUsecaseProvider = deleteLastSearchUsecaseProvider;
    this.updateLastSearchUsecaseProvider = updateLastSearchUsecaseProvider;
    this.addSearchJobUsecaseProvider = addSearchJobUsecaseProvider;
    this.deleteSearchJobUsecaseProvider = deleteSearchJobUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order; a
   * provider that throws, say the search job one, stops the later ones and no view model is
   * created.
   */
  @Override
  public VehicleLastSearchViewModel get() {
    return providesLastSearchViewModel(module, searchServiceProvider.get(), getLastSearchUsecaseProvider.get(), addLastSearchUsecaseProvider.get(), deleteLastSearchUsecaseProvider.get(), updateLastSearchUsecaseProvider.get(), addSearchJobUsecaseProvider.get(), deleteSearchJobUsecaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), transformerProvider.get());
  }

  /**
   * Same as the constructor, under a static name, for callers that build the factory without new.
   */
  public static VehicleSearchModule_ProvidesLastSearchViewModelFactory create(
      VehicleSearchModule module, Provider<ISearchConfigurationService> searchServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<DeleteLastSearchUsecase> deleteLastSearchUsecaseProvider,
      Provider<UpdateLastSearchUsecase> updateLastSearchUsecaseProvider,
      Provider<AddSearchJobUseCase> addSearchJobUsecaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUsecaseProvider,
      Provider<VehicleLastSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<VehicleLastSearchTransformerImpl> transformerProvider) {
    return new VehicleSearchModule_ProvidesLastSearchViewModelFactory(module, searchServiceProvider, getLastSearchUsecaseProvider, addLastSearchUsecaseProvider, deleteLastSearchUsecaseProvider, updateLastSearchUsecaseProvider, addSearchJobUsecaseProvider, deleteSearchJobUsecaseProvider, trackingServiceProvider, localizationServiceProvider, transformerProvider);
  }

  /**
   * The helper's argument order must match providesLastSearchViewModel in the module exactly; all
   * ten types differ, so a swapped pair fails to compile rather than mixing up dependencies. If
   * the module method returned null, Dagger's check throws a NullPointerException with the message
   * shown.
   */
  public static VehicleLastSearchViewModel providesLastSearchViewModel(VehicleSearchModule instance,
      ISearchConfigurationService searchConfigurationService,
      GetLastSearchUsecase getLastSearchUsecase, AddLastSearchUsecase addLastSearchUsecase,
      DeleteLastSearchUsecase deleteLastSearchUsecase,
      UpdateLastSearchUsecase updateLastSearchUsecase, AddSearchJobUseCase addSearchJobUseCase,
      DeleteSearchJobUseCase deleteSearchJobUseCase,
      VehicleLastSearchTrackingService trackingService, ILocalizationService localizationService,
      VehicleLastSearchTransformerImpl vehicleLastSearchTransformer) {
    return Preconditions.checkNotNull(instance.providesLastSearchViewModel(searchConfigurationService, getLastSearchUsecase, addLastSearchUsecase, deleteLastSearchUsecase, updateLastSearchUsecase, addSearchJobUseCase, deleteSearchJobUseCase, trackingService, localizationService, vehicleLastSearchTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
