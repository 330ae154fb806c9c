/*
 * Dagger Factory that builds DetailQualiLogoTransformerImpl from two providers: one for the
 * concrete translation-block transformer and one for the localization service.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.translationblock.TranslationBlockUiModelTransformerImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailQualiLogoTransformerImpl_Factory implements Factory<DetailQualiLogoTransformerImpl> {
  private final Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DetailQualiLogoTransformerImpl_Factory(
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.translationBlockTransformerProvider = translationBlockTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Pulls a value from each provider on every call and hands both to newInstance, so each call
   * constructs a new transformer.
   */
  @Override
  public DetailQualiLogoTransformerImpl get() {
    return newInstance(translationBlockTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a factory. The argument order must match
   * the constructor: the translation-block provider first, the localization provider second.
   */
  public static DetailQualiLogoTransformerImpl_Factory create(
      Provider<TranslationBlockUiModelTransformerImpl> translationBlockTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DetailQualiLogoTransformerImpl_Factory(translationBlockTransformerProvider, localizationServiceProvider);
  }

  /**
   * Builds the transformer directly from dependencies that are already resolved, bypassing the
   * providers; get() routes through here.
   */
  public static DetailQualiLogoTransformerImpl newInstance(
      TranslationBlockUiModelTransformerImpl translationBlockTransformer,
      ILocalizationService localizationService) {
    return new DetailQualiLogoTransformerImpl(translationBlockTransformer, localizationService);
  }
}
