/*
 * Dagger factory for DetailCommentTransformerImpl that holds a provider of the localization
 * service. create stores the provider unresolved. Each get resolves it and passes the service to
 * newInstance, which calls the constructor, so every call produces a fresh transformer.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailCommentTransformerImpl_Factory implements Factory<DetailCommentTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailCommentTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailCommentTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailCommentTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailCommentTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailCommentTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailCommentTransformerImpl(localizationService);
  }
}
