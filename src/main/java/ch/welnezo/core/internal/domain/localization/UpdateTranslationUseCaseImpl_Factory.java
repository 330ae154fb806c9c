/*
 * Builds UpdateTranslationUseCaseImpl, whose only dependency is a TranslationRepository reached
 * through a provider. get() resolves that provider on each call and passes the result to
 * newInstance, so every call returns a new use case object.
 */
package ch.welnezo.core.internal.domain.localization;

import ch.welnezo.core.internal.domain.repositories.TranslationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTranslationUseCaseImpl_Factory implements Factory<UpdateTranslationUseCaseImpl> {
  private final Provider<TranslationRepository> translationRepositoryProvider;

  public UpdateTranslationUseCaseImpl_Factory(
      Provider<TranslationRepository> translationRepositoryProvider) {
    this.translationRepositoryProvider = translationRepositoryProvider;
  }

  @Override
  public UpdateTranslationUseCaseImpl get() {
    return newInstance(translationRepositoryProvider.get());
  }

  public static UpdateTranslationUseCaseImpl_Factory create(
      Provider<TranslationRepository> translationRepositoryProvider) {
    return new UpdateTranslationUseCaseImpl_Factory(translationRepositoryProvider);
  }

  /**
   * Static construction path for callers that already hold a TranslationRepository and need no
   * provider indirection.
   */
  public static UpdateTranslationUseCaseImpl newInstance(
      TranslationRepository translationRepository) {
    return new UpdateTranslationUseCaseImpl(translationRepository);
  }
}
