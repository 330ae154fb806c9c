/*
 * Dagger Factory that builds DetailSellerTransformerImpl from a localization-service provider.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailSellerTransformerImpl_Factory implements Factory<DetailSellerTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailSellerTransformerImpl_Factory(Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Resolves the provider on every call and constructs a new transformer each time through
   * newInstance.
   */
  @Override
  public DetailSellerTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  /**
   * Wraps the given provider in a new factory instance.
   */
  public static DetailSellerTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailSellerTransformerImpl_Factory(localizationServiceProvider);
  }

  /**
   * Constructs the transformer directly from a localization service that is already resolved, with
   * no provider involved.
   */
  public static DetailSellerTransformerImpl newInstance(ILocalizationService localizationService) {
    return new DetailSellerTransformerImpl(localizationService);
  }
}
