/*
 * Dagger factory producing CountSearchJobUseCase from a SearchJobRepository provider; create wraps
 * the provider and get builds a new use case per call.
 */
package ch.welnezo.welnezo.domain.notifications;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountSearchJobUseCase_Factory implements Factory<CountSearchJobUseCase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  public CountSearchJobUseCase_Factory(Provider<SearchJobRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountSearchJobUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CountSearchJobUseCase_Factory create(
      Provider<SearchJobRepository> repositoryProvider) {
    return new CountSearchJobUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an existing repository without going through a provider.
   */
  public static CountSearchJobUseCase newInstance(SearchJobRepository repository) {
    return new CountSearchJobUseCase(repository);
  }
}
