/*
 * Adapts RatingFormModule.providesContactRequestTransformer for Dagger. get() fetches a
 * RatingFormTranslator from its provider and passes it, together with the module instance, to the
 * static helper, which calls the module method and rejects a null result. The factory keeps the
 * module it was created with, so every transformer comes from that same module object.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.ui.RatingFormTranslator;
import ch.welnezo.feature.rating.ui.transformers.RatingFormTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingFormModule_ProvidesContactRequestTransformerFactory implements Factory<RatingFormTransformer> {
  private final RatingFormModule module;

  private final Provider<RatingFormTranslator> translatorProvider;

  public RatingFormModule_ProvidesContactRequestTransformerFactory(RatingFormModule module,
      Provider<RatingFormTranslator> translatorProvider) {
    this.module = module;
    this.translatorProvider = translatorProvider;
  }

  @Override
  public RatingFormTransformer get() {
    return providesContactRequestTransformer(module, translatorProvider.get());
  }

  public static RatingFormModule_ProvidesContactRequestTransformerFactory create(
      RatingFormModule module, Provider<RatingFormTranslator> translatorProvider) {
    return new RatingFormModule_ProvidesContactRequestTransformerFactory(module, translatorProvider);
  }

  public static RatingFormTransformer providesContactRequestTransformer(RatingFormModule instance,
      RatingFormTranslator translator) {
    // The provider method is not marked @Nullable, so a null result throws a NullPointerException
    // carrying this message. The failure therefore surfaces at injection time rather than later,
    // when the transformer is used.
    return Preconditions.checkNotNull(instance.providesContactRequestTransformer(translator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
