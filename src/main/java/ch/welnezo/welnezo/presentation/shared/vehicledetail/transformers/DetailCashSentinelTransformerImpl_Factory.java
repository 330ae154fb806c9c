/*
 * Dagger factory for DetailCashSentinelTransformerImpl that keeps a provider of the localization
 * service. create only stores the provider. Each get resolves it and hands the service to
 * newInstance, which calls the constructor, so every get returns a new transformer rather than a
 * shared one.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailCashSentinelTransformerImpl_Factory implements Factory<DetailCashSentinelTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailCashSentinelTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailCashSentinelTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailCashSentinelTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailCashSentinelTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailCashSentinelTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailCashSentinelTransformerImpl(localizationService);
  }
}
