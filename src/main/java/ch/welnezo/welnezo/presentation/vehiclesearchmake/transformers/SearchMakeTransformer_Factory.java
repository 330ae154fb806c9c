/*
 * Produces SearchMakeTransformer objects for Dagger from one localization service provider. get()
 * resolves that provider and passes the result to newInstance, which calls the transformer
 * constructor. create builds the factory itself.
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMakeTransformer_Factory implements Factory<SearchMakeTransformer> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public SearchMakeTransformer_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public SearchMakeTransformer get() {
    // A new transformer is built on every call, even when the provider hands back the same
    // localization service each time.
    return newInstance(localizationServiceProvider.get());
  }

  public static SearchMakeTransformer_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new SearchMakeTransformer_Factory(localizationServiceProvider);
  }

  public static SearchMakeTransformer newInstance(ILocalizationService localizationService) {
    return new SearchMakeTransformer(localizationService);
  }
}
