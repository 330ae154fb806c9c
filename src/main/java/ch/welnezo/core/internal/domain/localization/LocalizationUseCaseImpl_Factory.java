/*
 * Creates LocalizationUseCaseImpl from the same two dependencies as the initialization use case
 * factory: a LanguageRepository and a TranslationRepository. The factory stores providers rather
 * than values. get() therefore fetches the references again each time and forwards them to
 * newInstance.
 */
package ch.welnezo.core.internal.domain.localization;

import ch.welnezo.core.internal.domain.repositories.LanguageRepository;
import ch.welnezo.core.internal.domain.repositories.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizationUseCaseImpl_Factory implements Factory<LocalizationUseCaseImpl> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<TranslationRepository> translationRepositoryProvider;

  public LocalizationUseCaseImpl_Factory(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public LocalizationUseCaseImpl get() {
    // Nothing is cached here, so two get() calls yield two distinct use case objects, even when
    // the providers hand back the same repositories.
    return newInstance(languageRepositoryProvider.get(), translationRepositoryProvider.get());
  }

  public static LocalizationUseCaseImpl_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new LocalizationUseCaseImpl_Factory(languageRepositoryProvider, translationRepositoryProvider);
  }

  public static LocalizationUseCaseImpl newInstance(LanguageRepository languageRepository,
      TranslationRepository translationRepository) {
    return new LocalizationUseCaseImpl(languageRepository, translationRepository);
  }
}
