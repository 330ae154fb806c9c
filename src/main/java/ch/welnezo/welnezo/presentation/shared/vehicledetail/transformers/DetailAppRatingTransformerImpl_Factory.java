package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a DetailAppRatingTransformerImpl from a localization service
 * provider.
 */
public final class DetailAppRatingTransformerImpl_Factory implements Factory<DetailAppRatingTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailAppRatingTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailAppRatingTransformerImpl get() {
    // Resolves the provider on every call, so each get() returns a new transformer.
    return newInstance(localizationServiceProvider.get());
  }

  /**
   * Static entry point the generated component uses to obtain this factory.
   */
  public static DetailAppRatingTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailAppRatingTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailAppRatingTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailAppRatingTransformerImpl(localizationService);
  }
}
