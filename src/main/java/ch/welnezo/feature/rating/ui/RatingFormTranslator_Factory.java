/*
 * Creates RatingFormTranslator objects that wrap a LocalizationUseCase; get() resolves the use
 * case through its provider and delegates to newInstance, so each get() on this factory builds a
 * new translator.
 */
package ch.welnezo.feature.rating.ui;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFormTranslator_Factory implements Factory<RatingFormTranslator> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public RatingFormTranslator_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public RatingFormTranslator get() {
    // The use case is looked up here rather than in the constructor, so the provider is only
    // consulted once a translator is requested.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static RatingFormTranslator_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new RatingFormTranslator_Factory(localizationUseCaseProvider);
  }

  public static RatingFormTranslator newInstance(LocalizationUseCase localizationUseCase) {
    return new RatingFormTranslator(localizationUseCase);
  }
}
