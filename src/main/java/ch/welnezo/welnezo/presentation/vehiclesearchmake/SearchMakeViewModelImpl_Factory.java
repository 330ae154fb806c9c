/*
 * Builds SearchMakeViewModelImpl objects for Dagger from four providers: a master data use case, a
 * SearchMakeTransformer, a localization service and a SearchMakeTrackingService. The providers are
 * fixed at construction. Each get() resolves all four in that order and passes them to
 * newInstance, which calls the view model constructor directly. The static create and newInstance
 * let wiring code build the factory, or the view model, without an existing factory instance.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake;

import ch.welnezo.welnezo.presentation.vehiclesearchmake.services.SearchMakeTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers.SearchMakeTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMakeViewModelImpl_Factory implements Factory<SearchMakeViewModelImpl> {
  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<SearchMakeTransformer> transformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<SearchMakeTrackingService> trackingServiceProvider;

  public SearchMakeViewModelImpl_Factory(Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<SearchMakeTransformer> transformerProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<SearchMakeTrackingService> trackingServiceProvider) {
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.transformerProvider = transformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SearchMakeViewModelImpl get() {
    // Nothing is cached, so every call yields a new view model; any reuse has to come from a scope
    // applied around this factory.
    return newInstance(masterDataUsecaseProvider.get(), transformerProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static SearchMakeViewModelImpl_Factory create(
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<SearchMakeTransformer> transformerProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<SearchMakeTrackingService> trackingServiceProvider) {
    return new SearchMakeViewModelImpl_Factory(masterDataUsecaseProvider, transformerProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static SearchMakeViewModelImpl newInstance(MasterDataUsecase masterDataUsecase,
      SearchMakeTransformer transformer, ILocalizationService localizationService,
      SearchMakeTrackingService trackingService) {
    // Arguments follow the constructor's order, and because the four parameter types differ, a
    // mismatch would fail to compile rather than silently swap values.
    return new SearchMakeViewModelImpl(masterDataUsecase, transformer, localizationService, trackingService);
  }
}
