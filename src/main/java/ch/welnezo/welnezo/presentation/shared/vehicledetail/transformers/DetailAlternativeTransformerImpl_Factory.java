/*
 * Dagger factory for DetailAlternativeTransformerImpl that holds a provider of the localization
 * service. create stores the provider without resolving it. get resolves it and passes the service
 * to newInstance, which calls the constructor. Each call therefore makes a new transformer whose
 * new-label text is localized at that moment.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailAlternativeTransformerImpl_Factory implements Factory<DetailAlternativeTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailAlternativeTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailAlternativeTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailAlternativeTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailAlternativeTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailAlternativeTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailAlternativeTransformerImpl(localizationService);
  }
}
