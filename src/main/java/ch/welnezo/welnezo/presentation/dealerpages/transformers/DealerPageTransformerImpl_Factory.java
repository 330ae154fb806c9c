/*
 * Builds DealerPageTransformerImpl objects for Dagger; the stored localization provider is asked
 * for a service on each get, and that service goes through newInstance into the transformer
 * constructor.
 */
package ch.welnezo.welnezo.presentation.dealerpages.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageTransformerImpl_Factory implements Factory<DealerPageTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Every call builds a new transformer, because newInstance always uses new rather than reusing
   * an earlier result.
   */
  @Override
  public DealerPageTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DealerPageTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DealerPageTransformerImpl newInstance(ILocalizationService localizationService) {
    return new DealerPageTransformerImpl(localizationService);
  }
}
