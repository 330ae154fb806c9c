/*
 * Assembles MigrationUseCase from an AuthenticationRepository provider and a LanguageRepository
 * provider. get() resolves the authentication repository, then the language repository, and hands
 * both to newInstance, which calls the constructor. The factory stores nothing but the two
 * providers, so every get() returns a separate use case.
 */
package ch.welnezo.core.migration;

import ch.welnezo.core.authentication.AuthenticationRepository;
import ch.welnezo.core.internal.domain.repositories.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrationUseCase_Factory implements Factory<MigrationUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public MigrationUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public MigrationUseCase get() {
    return newInstance(authenticationRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  // create only wraps the two providers in a factory. It resolves neither of them, so building the
  // factory never touches the repositories.
  public static MigrationUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new MigrationUseCase_Factory(authenticationRepositoryProvider, languageRepositoryProvider);
  }

  public static MigrationUseCase newInstance(
      AuthenticationRepository authenticationRepository,
      LanguageRepository languageRepository) {
    return new MigrationUseCase(authenticationRepository, languageRepository);
  }
}
