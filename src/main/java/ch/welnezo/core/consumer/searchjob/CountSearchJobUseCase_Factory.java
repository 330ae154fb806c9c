/*
 * Produces CountSearchJobUseCase objects by resolving a SearchJobRepository provider and handing
 * the repository to the constructor through newInstance.
 */
package ch.welnezo.core.consumer.searchjob;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountSearchJobUseCase_Factory implements Factory<CountSearchJobUseCase> {
  private final Provider<SearchJobRepository> repositoryProvider;

  public CountSearchJobUseCase_Factory(Provider<SearchJobRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountSearchJobUseCase get() {
    // The repository is fetched on each call, so every get returns a newly built use case rather
    // than a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static CountSearchJobUseCase_Factory create(
      Provider<SearchJobRepository> repositoryProvider) {
    return new CountSearchJobUseCase_Factory(repositoryProvider);
  }

  public static CountSearchJobUseCase newInstance(SearchJobRepository repository) {
    return new CountSearchJobUseCase(repository);
  }
}
