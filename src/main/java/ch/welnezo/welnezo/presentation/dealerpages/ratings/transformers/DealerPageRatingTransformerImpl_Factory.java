/*
 * Builds DealerPageRatingTransformerImpl objects for Dagger from a localization service provider,
 * which stays unresolved until get asks it for a value and passes that value through newInstance
 * to the transformer constructor.
 */
package ch.welnezo.welnezo.presentation.dealerpages.ratings.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageRatingTransformerImpl_Factory implements Factory<DealerPageRatingTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageRatingTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * A fresh transformer comes back on each call, and if the provider throws, no transformer is
   * created.
   */
  @Override
  public DealerPageRatingTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DealerPageRatingTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageRatingTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DealerPageRatingTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DealerPageRatingTransformerImpl(localizationService);
  }
}
