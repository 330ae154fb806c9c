/*
 * Builds DealerReviewsTranslator instances from a LocalizationUseCase provider. get() resolves the
 * use case and constructs a translator through newInstance. create only wraps the provider, so
 * nothing is resolved until get() is called.
 */
package ch.welnezo.feature.reviews.ui;

import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerReviewsTranslator_Factory implements Factory<DealerReviewsTranslator> {
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public DealerReviewsTranslator_Factory(Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public DealerReviewsTranslator get() {
    // Nothing is cached here: two get() calls give two translators.
    return newInstance(localizationUseCaseProvider.get());
  }

  public static DealerReviewsTranslator_Factory create(
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new DealerReviewsTranslator_Factory(localizationUseCaseProvider);
  }

  public static DealerReviewsTranslator newInstance(LocalizationUseCase localizationUseCase) {
    return new DealerReviewsTranslator(localizationUseCase);
  }
}
