/*
 * Supplies IVehicleSearchViewModel from five dependencies: the search service, search
 * configuration, last-search use case, tracking service and localization service. get() resolves
 * each provider and passes the values, in the module's parameter order, to the static
 * providesViewModel. That method calls VehicleSearchModule.providesViewModel and rejects a null
 * result. The module and providers are fixed at construction and shared by every get() call.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.vehiclesearches.GetLastSearchUsecase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleSearchModule_ProvidesViewModelFactory implements Factory<IVehicleSearchViewModel> {
  private final VehicleSearchModule module;

  /**
   * Each dependency is held as a Provider and resolved only inside get(), so constructing this
   * factory requests none of the five services.
   */
  private final Provider<IVehicleSearchService> searchServiceProvider;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider;

  private final Provider<IVehicleSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleSearchModule_ProvidesViewModelFactory(VehicleSearchModule module,
      Provider<IVehicleSearchService> searchServiceProvider,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<IVehicleSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.getLastSearchUsecaseProvider = getLastSearchUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IVehicleSearchViewModel get() {
    // All five providers are resolved on every call, left to right; nothing here caches the view
    // model, so repeated get() calls run the module method again.
    return providesViewModel(module, searchServiceProvider.get(), searchConfigurationServiceProvider.get(), getLastSearchUsecaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same positional parameters; it returns a new
   * factory per call.
   */
  public static VehicleSearchModule_ProvidesViewModelFactory create(VehicleSearchModule module,
      Provider<IVehicleSearchService> searchServiceProvider,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<GetLastSearchUsecase> getLastSearchUsecaseProvider,
      Provider<IVehicleSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new VehicleSearchModule_ProvidesViewModelFactory(module, searchServiceProvider, searchConfigurationServiceProvider, getLastSearchUsecaseProvider, trackingServiceProvider, localizationServiceProvider);
  }

  /**
   * Direct entry for callers that already have the resolved services. Its parameter order matches
   * the module method, so any new dependency must also be threaded through the fields,
   * constructor, create() and get().
   */
  public static IVehicleSearchViewModel providesViewModel(VehicleSearchModule module,
      IVehicleSearchService searchService,
      ISearchConfigurationService searchConfigurationService,
      GetLastSearchUsecase getLastSearchUsecase,
      IVehicleSearchTrackingService trackingService,
      ILocalizationService localizationService) {
    // Throws a NullPointerException with this message if the module returns null; otherwise the
    // view model is returned unchanged.
    return Preconditions.checkNotNull(module.providesViewModel(searchService, searchConfigurationService, getLastSearchUsecase, trackingService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
