/*
 * Builds the new-search view model. The factory keeps the module and one Provider for each of
 * seventeen dependencies. Each call to get() asks every provider for a value and passes the values
 * to the static providesNewViewModel. That method delegates to
 * VehicleSearchModule.providesNewViewModel and turns a null result into an exception. The module
 * and providers are fixed at construction and never change, and nothing is cached here, so whether
 * two get() calls return the same view model depends on the module method and on each provider's
 * own scoping. create() and the constructor build the same factory.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.domain.vehicles.VehicleCountUsecase;
import ch.welnezo.welnezo.domain.vehiclesearches.AddLastSearchUsecase;
import ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers.VehicleNewSearchTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.vehiclesearch.models.IVehicleNewSearchViewModel;
import ch.welnezo.core.consumer.traces.usecase.GetLightPriceDroppedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetLightVisitedVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.TracesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves as the Factory<IVehicleNewSearchViewModel> binding: consumers only call get(), while the
 * static methods let the same construction run with instances that are already resolved.
 */
public final class VehicleSearchModule_ProvidesNewViewModelFactory implements Factory<IVehicleNewSearchViewModel> {
  /**
   * Module instance whose providesNewViewModel holds the real construction logic; every get()
   * calls it on this same object.
   */
  private final VehicleSearchModule module;

  /**
   * Dependencies are kept as unresolved providers, so each one is requested again inside get()
   * instead of once at construction; the constructor never calls any provider.
   */
  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<VehicleCountUsecase> vehicleCountUsecaseProvider;

  private final Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<IVehicleSearchTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<TopVehicleService> topVehicleServiceProvider;

  private final Provider<VehicleNewSearchTransformerImpl> transformerProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<ShowIDListener> showIDListenerProvider;

  private final Provider<GetLightVisitedVehicleListUseCase> getLightVisitedVehicleListUseCaseProvider;

  private final Provider<GetLightPriceDroppedVehicleListUseCase> getLightPriceDroppedVehicleListUseCaseProvider;

  private final Provider<GetVisitedVehicleUseCase> getVisitedVehicleUseCaseProvider;

  private final Provider<TracesService> tracesServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider;

  /**
   * Only stores references and performs no null checks, so a null provider shows up later as a
   * NullPointerException when get() calls it.
   */
  public VehicleSearchModule_ProvidesNewViewModelFactory(VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<VehicleCountUsecase> vehicleCountUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IVehicleSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<VehicleNewSearchTransformerImpl> transformerProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<GetLightVisitedVehicleListUseCase> getLightVisitedVehicleListUseCaseProvider,
      Provider<GetLightPriceDroppedVehicleListUseCase> getLightPriceDroppedVehicleListUseCaseProvider,
      Provider<GetVisitedVehicleUseCase> getVisitedVehicleUseCaseProvider,
      Provider<TracesService> tracesServiceProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider) {
    // Every field is final and assigned exactly once here, so a factory's wiring cannot change
    // after it is built.
    this.module = module;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.vehicleCountUsecaseProvider = vehicleCountUsecaseProvider;
    this.addLastSearchUsecaseProvider = addLastSearchUsecaseProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.topVehicleServiceProvider = topVehicleServiceProvider;
    this.transformerProvider = transformerProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.showIDListenerProvider = showIDListenerProvider;
    this.getLightVisitedVehicleListUseCaseProvider = getLightVisitedVehicleListUseCaseProvider;
    this.getLightPriceDroppedVehicleListUseCaseProvider = getLightPriceDroppedVehicleListUseCaseProvider;
    this.getVisitedVehicleUseCaseProvider = getVisitedVehicleUseCaseProvider;
    this.tracesServiceProvider = tracesServiceProvider;
    this.schedulersProvider = schedulersProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.newCarShortcutTrackingServiceProvider = newCarShortcutTrackingServiceProvider;
  }

  @Override
  public IVehicleNewSearchViewModel get() {
    // Resolves all seventeen providers on every call, left to right as Java evaluates arguments,
    // then hands the values to the static method; the argument order must match
    // providesNewViewModel's parameter list because everything is passed by position.
    return providesNewViewModel(module, searchConfigurationServiceProvider.get(), vehicleCountUsecaseProvider.get(), addLastSearchUsecaseProvider.get(), masterDataUsecaseProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get(), topVehicleServiceProvider.get(), transformerProvider.get(), applicationServiceProvider.get(), showIDListenerProvider.get(), getLightVisitedVehicleListUseCaseProvider.get(), getLightPriceDroppedVehicleListUseCaseProvider.get(), getVisitedVehicleUseCaseProvider.get(), tracesServiceProvider.get(), schedulersProvider.get(), localizationUseCaseProvider.get(), newCarShortcutTrackingServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical, positional parameter list; swapping
   * two arguments of different types fails to compile, which keeps the order honest.
   */
  public static VehicleSearchModule_ProvidesNewViewModelFactory create(VehicleSearchModule module,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<VehicleCountUsecase> vehicleCountUsecaseProvider,
      Provider<AddLastSearchUsecase> addLastSearchUsecaseProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<IVehicleSearchTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<TopVehicleService> topVehicleServiceProvider,
      Provider<VehicleNewSearchTransformerImpl> transformerProvider,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<ShowIDListener> showIDListenerProvider,
      Provider<GetLightVisitedVehicleListUseCase> getLightVisitedVehicleListUseCaseProvider,
      Provider<GetLightPriceDroppedVehicleListUseCase> getLightPriceDroppedVehicleListUseCaseProvider,
      Provider<GetVisitedVehicleUseCase> getVisitedVehicleUseCaseProvider,
      Provider<TracesService> tracesServiceProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<NewCarShortcutTrackingService> newCarShortcutTrackingServiceProvider) {
    // Returns a new factory on every call; no instance is shared between calls to create().
    return new VehicleSearchModule_ProvidesNewViewModelFactory(module, searchConfigurationServiceProvider, vehicleCountUsecaseProvider, addLastSearchUsecaseProvider, masterDataUsecaseProvider, trackingServiceProvider, localizationServiceProvider, topVehicleServiceProvider, transformerProvider, applicationServiceProvider, showIDListenerProvider, getLightVisitedVehicleListUseCaseProvider, getLightPriceDroppedVehicleListUseCaseProvider, getVisitedVehicleUseCaseProvider, tracesServiceProvider, schedulersProvider, localizationUseCaseProvider, newCarShortcutTrackingServiceProvider);
  }

  /**
   * Lets a caller that already holds the resolved instances build the view model without a
   * factory. Its parameter order mirrors the module method, so adding or removing a dependency
   * means changing the fields, constructor, create(), get() and this signature together.
   */
  public static IVehicleNewSearchViewModel providesNewViewModel(VehicleSearchModule module,
      ISearchConfigurationService searchConfigurationService,
      VehicleCountUsecase vehicleCountUsecase, AddLastSearchUsecase addLastSearchUsecase,
      MasterDataUsecase masterDataUsecase, IVehicleSearchTrackingService trackingService,
      ILocalizationService localizationService, TopVehicleService topVehicleService,
      VehicleNewSearchTransformerImpl transformer, IApplicationService applicationService,
      ShowIDListener showIDListener,
      GetLightVisitedVehicleListUseCase getLightVisitedVehicleListUseCase,
      GetLightPriceDroppedVehicleListUseCase getLightPriceDroppedVehicleListUseCase,
      GetVisitedVehicleUseCase getVisitedVehicleUseCase, TracesService tracesService,
      SchedulersProvider schedulersProvider, LocalizationUseCase localizationUseCase,
      NewCarShortcutTrackingService newCarShortcutTrackingService) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers of get() never receive null; a non-null view model is passed through
    // unchanged.
    return Preconditions.checkNotNull(module.providesNewViewModel(searchConfigurationService, vehicleCountUsecase, addLastSearchUsecase, masterDataUsecase, trackingService, localizationService, topVehicleService, transformer, applicationService, showIDListener, getLightVisitedVehicleListUseCase, getLightPriceDroppedVehicleListUseCase, getVisitedVehicleUseCase, tracesService, schedulersProvider, localizationUseCase, newCarShortcutTrackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
