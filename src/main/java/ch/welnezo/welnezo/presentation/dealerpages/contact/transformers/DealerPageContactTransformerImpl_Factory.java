/*
 * Builds DealerPageContactTransformerImpl objects for Dagger from one localization service
 * provider; get asks that provider for a value on every call and hands it to newInstance, while
 * create simply wraps this factory's constructor.
 */
package ch.welnezo.welnezo.presentation.dealerpages.contact.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerPageContactTransformerImpl_Factory implements Factory<DealerPageContactTransformerImpl> {
  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageContactTransformerImpl_Factory(
      Provider<ILocalizationService> localizationServiceProvider) {
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Each call produces a separate transformer, because newInstance always calls the constructor
   * with new.
   */
  @Override
  public DealerPageContactTransformerImpl get() {
    return newInstance(localizationServiceProvider.get());
  }

  public static DealerPageContactTransformerImpl_Factory create(
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageContactTransformerImpl_Factory(localizationServiceProvider);
  }

  public static DealerPageContactTransformerImpl newInstance(
      ILocalizationService localizationService) {
    return new DealerPageContactTransformerImpl(localizationService);
  }
}
