/*
 * Builds SearchModelViewModelImpl objects for Dagger from four providers: a master data use case,
 * a SearchModelTransformer, a localization service and a SearchModelTrackingService. The providers
 * are stored once at construction. Each get() resolves all four in declaration order and forwards
 * them to newInstance, which invokes the view model constructor. The static create and newInstance
 * let other wiring code make the factory or the view model without holding a factory instance.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel;

import ch.welnezo.welnezo.presentation.vehiclesearchmodel.services.SearchModelTrackingService;
import ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers.SearchModelTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelViewModelImpl_Factory implements Factory<SearchModelViewModelImpl> {
  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<SearchModelTransformer> transformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<SearchModelTrackingService> trackingServiceProvider;

  public SearchModelViewModelImpl_Factory(Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<SearchModelTransformer> transformerProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<SearchModelTrackingService> trackingServiceProvider) {
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.transformerProvider = transformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SearchModelViewModelImpl get() {
    // Every call constructs a separate view model; sharing one instance would need a scope applied
    // outside this factory.
    return newInstance(masterDataUsecaseProvider.get(), transformerProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static SearchModelViewModelImpl_Factory create(
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<SearchModelTransformer> transformerProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<SearchModelTrackingService> trackingServiceProvider) {
    return new SearchModelViewModelImpl_Factory(masterDataUsecaseProvider, transformerProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static SearchModelViewModelImpl newInstance(MasterDataUsecase masterDataUsecase,
      SearchModelTransformer transformer, ILocalizationService localizationService,
      SearchModelTrackingService trackingService) {
    // Parameter order mirrors the constructor, and since all four types differ, passing them in
    // the wrong order would not compile.
    return new SearchModelViewModelImpl(masterDataUsecase, transformer, localizationService, trackingService);
  }
}
