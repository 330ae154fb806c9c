/*
 * Builds RatingFormSuccessViewModel instances for Dagger, resolving a RatingFormTranslator from
 * its provider on every get() call and passing it to the view model's constructor through
 * newInstance.
 */
package ch.welnezo.feature.rating.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFormSuccessViewModel_Factory implements Factory<RatingFormSuccessViewModel> {
  private final Provider<RatingFormTranslator> translatorProvider;

  public RatingFormSuccessViewModel_Factory(Provider<RatingFormTranslator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public RatingFormSuccessViewModel get() {
    return newInstance(translatorProvider.get());
  }

  public static RatingFormSuccessViewModel_Factory create(
      Provider<RatingFormTranslator> translatorProvider) {
    return new RatingFormSuccessViewModel_Factory(translatorProvider);
  }

  /**
   * Direct construction path that skips providers, for when the translator is already at hand.
   */
  public static RatingFormSuccessViewModel newInstance(RatingFormTranslator translator) {
    return new RatingFormSuccessViewModel(translator);
  }
}
