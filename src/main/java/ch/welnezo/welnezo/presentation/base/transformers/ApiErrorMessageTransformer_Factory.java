/*
 * Gives Dagger a Factory for ApiErrorMessageTransformer. The transformer's only dependency is an
 * ILocalizationService, supplied by the provider passed to create or to the constructor.
 */
package ch.welnezo.welnezo.presentation.base.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiErrorMessageTransformer_Factory implements Factory<ApiErrorMessageTransformer> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public ApiErrorMessageTransformer_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public ApiErrorMessageTransformer get() {
    // Each get constructs a separate transformer and asks the provider again for the localization
    // service.
    return newInstance(localizationServiceProvider.get());
  }

  public static ApiErrorMessageTransformer_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new ApiErrorMessageTransformer_Factory(localizationServiceProvider);
  }

  /**
   * Lets callers that already have a localization service build the transformer without a
   * provider.
   */
  public static ApiErrorMessageTransformer newInstance(
      ILocalizationService localizationService) {
    return new ApiErrorMessageTransformer(localizationService);
  }
}
