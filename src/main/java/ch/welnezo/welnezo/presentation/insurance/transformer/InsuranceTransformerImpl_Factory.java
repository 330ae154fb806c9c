/*
 * Dagger factory for InsuranceTransformerImpl, which has a single dependency. Every get() asks the
 * localization service provider for a value and builds a new transformer around it via
 * newInstance. Callers can also use newInstance directly with an existing service.
 */
package ch.welnezo.welnezo.presentation.insurance.transformer;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceTransformerImpl_Factory implements Factory<InsuranceTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public InsuranceTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    // Only the provider is stored here; nothing is resolved until get() is called.
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public InsuranceTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static InsuranceTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new InsuranceTransformerImpl_Factory(localizationServiceProvider);
  }

  public static InsuranceTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new InsuranceTransformerImpl(localizationService);
  }
}
