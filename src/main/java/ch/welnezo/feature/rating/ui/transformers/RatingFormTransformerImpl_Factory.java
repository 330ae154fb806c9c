/*
 * Creates RatingFormTransformerImpl objects, each built around a RatingFormTranslator that get()
 * resolves from its provider at request time before delegating to newInstance.
 */
package ch.welnezo.feature.rating.ui.transformers;

import ch.welnezo.feature.rating.ui.RatingFormTranslator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingFormTransformerImpl_Factory implements Factory<RatingFormTransformerImpl> {
  private final Provider<RatingFormTranslator> translatorProvider;

  public RatingFormTransformerImpl_Factory(Provider<RatingFormTranslator> translatorProvider) {
    this.translatorProvider = translatorProvider;
  }

  @Override
  public RatingFormTransformerImpl get() {
    return newInstance(translatorProvider.get());
  }

  public static RatingFormTransformerImpl_Factory create(
      Provider<RatingFormTranslator> translatorProvider) {
    return new RatingFormTransformerImpl_Factory(translatorProvider);
  }

  /**
   * Takes the same RatingFormTranslator type as the success view model's factory, so both ask the
   * graph for the same binding.
   */
  public static RatingFormTransformerImpl newInstance(RatingFormTranslator translator) {
    return new RatingFormTransformerImpl(translator);
  }
}
