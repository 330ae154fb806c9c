/*
 * Supplies InitializeLocalizationUseCaseImpl built from a LanguageRepository and a
 * TranslationRepository. Both repositories come from providers held by the factory and resolved
 * only when get() runs. They are then handed to newInstance, which performs the plain constructor
 * call.
 */
package ch.welnezo.core.internal.domain.localization;

import ch.welnezo.core.internal.domain.repositories.LanguageRepository;
import ch.welnezo.core.internal.domain.repositories.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeLocalizationUseCaseImpl_Factory implements Factory<InitializeLocalizationUseCaseImpl> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public InitializeLocalizationUseCaseImpl_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public InitializeLocalizationUseCaseImpl get() {
    // The language provider is asked first, then the translation provider. Each get() repeats both
    // lookups, so whether repeated calls share repositories depends on how those providers are
    // scoped.
    return newInstance(languageRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static InitializeLocalizationUseCaseImpl_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new InitializeLocalizationUseCaseImpl_Factory(languageRepositoryProvider, translationRepositoryProvider);
  }

  public static InitializeLocalizationUseCaseImpl newInstance(
      LanguageRepository languageRepository, TranslationRepository translationRepository) {
    return new InitializeLocalizationUseCaseImpl(languageRepository, translationRepository);
  }
}
