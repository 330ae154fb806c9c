/*
 * Dagger Factory that builds DetailShareTransformerImpl from a localization-service provider.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailShareTransformerImpl_Factory implements Factory<DetailShareTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailShareTransformerImpl_Factory(Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Each call resolves the provider and constructs a new transformer through newInstance.
   */
  @Override
  public DetailShareTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  /**
   * Wraps the given provider in a new factory instance.
   */
  public static DetailShareTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailShareTransformerImpl_Factory(localizationServiceProvider);
  }

  /**
   * Constructs the transformer directly from a localization service that is already resolved;
   * get() routes through here.
   */
  public static DetailShareTransformerImpl newInstance(ILocalizationService localizationService) {
    return new DetailShareTransformerImpl(localizationService);
  }
}
