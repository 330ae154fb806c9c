/*
 * Provides a RatingFormTranslator through RatingFormModule.providesTranslation, passing in a
 * LocalizationUseCase resolved from the held provider on each get() call. The method is always
 * invoked on the stored module instance. The static helper can also be called directly with a
 * module and a use case when no provider is involved.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.rating.ui.RatingFormTranslator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingFormModule_ProvidesTranslationFactory implements Factory<RatingFormTranslator> {
  private final RatingFormModule module;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public RatingFormModule_ProvidesTranslationFactory(RatingFormModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public RatingFormTranslator get() {
    return providesTranslation(module, localizationUseCaseProvider.get());
  }

  public static RatingFormModule_ProvidesTranslationFactory create(RatingFormModule module,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new RatingFormModule_ProvidesTranslationFactory(module, localizationUseCaseProvider);
  }

  public static RatingFormTranslator providesTranslation(RatingFormModule instance,
      LocalizationUseCase localizationUseCase) {
    // A null result from the module method is not accepted; Preconditions throws with this
    // message, so every translator handed out is non-null.
    return Preconditions.checkNotNull(instance.providesTranslation(localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
