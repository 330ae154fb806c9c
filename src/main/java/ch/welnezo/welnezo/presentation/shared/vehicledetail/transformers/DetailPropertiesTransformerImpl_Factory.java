/*
 * Builds DetailPropertiesTransformerImpl for Dagger. create wraps an ILocalizationService provider
 * in a factory. get takes a localization service from that provider and hands it to newInstance,
 * which calls the constructor.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPropertiesTransformerImpl_Factory implements Factory<DetailPropertiesTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailPropertiesTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailPropertiesTransformerImpl get() {
    // Each call runs the constructor again, so each call localizes its texts again and returns a
    // new transformer.
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailPropertiesTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailPropertiesTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DetailPropertiesTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailPropertiesTransformerImpl(localizationService);
  }
}
