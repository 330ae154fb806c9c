/*
 * Produces SearchModelTransformer objects for Dagger from a single localization service provider.
 * get() resolves the provider and passes the result to newInstance, which calls the transformer
 * constructor. create builds the factory from the provider.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmodel.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModelTransformer_Factory implements Factory<SearchModelTransformer> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public SearchModelTransformer_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public SearchModelTransformer get() {
    // Each call makes a new transformer, even if the localization service it receives is the same
    // object every time.
    return newInstance(localizationServiceProvider.get());
  }

  public static SearchModelTransformer_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new SearchModelTransformer_Factory(localizationServiceProvider);
  }

  public static SearchModelTransformer newInstance(ILocalizationService localizationService) {
    return new SearchModelTransformer(localizationService);
  }
}
