/*
 * Dagger factory for DetailEnergyTransformerImpl that holds a provider of the localization
 * service. create stores the provider without resolving it. get resolves it on each call and
 * passes the service to newInstance, which calls the constructor, so every get returns a new
 * transformer.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailEnergyTransformerImpl_Factory implements Factory<DetailEnergyTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailEnergyTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailEnergyTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailEnergyTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailEnergyTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailEnergyTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailEnergyTransformerImpl(localizationService);
  }
}
