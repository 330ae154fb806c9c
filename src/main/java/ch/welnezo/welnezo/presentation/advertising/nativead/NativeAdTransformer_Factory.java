/*
 * Supplies NativeAdTransformer instances to Dagger. Each get call pulls an ILocalizationService
 * from its provider and builds a new transformer, with nothing cached. create wraps a provider in
 * a factory, while newInstance builds straight from a service that is already resolved.
 */
package ch.welnezo.welnezo.presentation.advertising.nativead;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeAdTransformer_Factory implements Factory<NativeAdTransformer> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public NativeAdTransformer_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public NativeAdTransformer get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static NativeAdTransformer_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new NativeAdTransformer_Factory(localizationServiceProvider);
  }

  public static NativeAdTransformer newInstance(
      ILocalizationService localizationService) {
    return new NativeAdTransformer(localizationService);
  }
}
