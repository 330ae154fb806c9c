/*
 * Dagger factory for DetailDocumentTransformerImpl that holds a provider of the localization
 * service. create only stores the provider. Each get resolves it and passes the service to
 * newInstance, which calls the constructor, so each call returns a new transformer.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailDocumentTransformerImpl_Factory implements Factory<DetailDocumentTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailDocumentTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailDocumentTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailDocumentTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailDocumentTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailDocumentTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailDocumentTransformerImpl(localizationService);
  }
}
