/*
 * Creates DetailExternalServiceTransformerImpl for Dagger from a localization service Provider.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailExternalServiceTransformerImpl_Factory implements Factory<DetailExternalServiceTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailExternalServiceTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public DetailExternalServiceTransformerImpl get() {
    // Resolves the service and constructs a fresh transformer on every get call; nothing is
    // memoized in this factory.
    return newInstance(localizationServiceProvider.get());
  }

  public static DetailExternalServiceTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailExternalServiceTransformerImpl_Factory(localizationServiceProvider);
  }

  /**
   * Direct construction with a ready service. Used by get, and callable without any Provider.
   */
  public static DetailExternalServiceTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DetailExternalServiceTransformerImpl(localizationService);
  }
}
