/*
 * Builds AppConfigUsecase instances for Dagger: get pulls a repository from the stored provider
 * and passes it to newInstance, which constructs a new use case on every call.
 */
package ch.welnezo.welnezo.domain.appconfigs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigUsecase_Factory implements Factory<AppConfigUsecase> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public AppConfigUsecase_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigUsecase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppConfigUsecase_Factory create(Provider<AppConfigRepository> repositoryProvider) {
    return new AppConfigUsecase_Factory(repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository and need no provider.
   */
  public static AppConfigUsecase newInstance(AppConfigRepository repository) {
    return new AppConfigUsecase(repository);
  }
}
