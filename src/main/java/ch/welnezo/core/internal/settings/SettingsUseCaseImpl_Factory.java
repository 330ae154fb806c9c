/*
 * Supplies SettingsUseCaseImpl objects for dependency injection, wrapping a SettingsRepository
 * taken from its provider; each get() asks the provider again and builds a new use case through
 * newInstance.
 */
package ch.welnezo.core.internal.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCaseImpl_Factory implements Factory<SettingsUseCaseImpl> {
  private final Provider<SettingsRepository> repositoryProvider;

  public SettingsUseCaseImpl_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SettingsUseCaseImpl_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new SettingsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static SettingsUseCaseImpl newInstance(SettingsRepository repository) {
    return new SettingsUseCaseImpl(repository);
  }
}
