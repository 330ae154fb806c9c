/*
 * Supplies DetailFooterTransformerImpl for Dagger, reading the localization service from a
 * Provider when an instance is requested.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailFooterTransformerImpl_Factory implements Factory<DetailFooterTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailFooterTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailFooterTransformerImpl get() {
    // Each get call yields a new transformer, built with whatever the provider returns at that
    // moment.
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailFooterTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailFooterTransformerImpl_Factory(localizationServiceProvider);
  }

  /**
   * Builds the transformer directly from an already obtained service; get delegates here.
   */
  public static DetailFooterTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailFooterTransformerImpl(localizationService);
  }
}
