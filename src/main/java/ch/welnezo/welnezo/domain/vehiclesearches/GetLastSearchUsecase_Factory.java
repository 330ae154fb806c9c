/*
 * Supplies GetLastSearchUsecase objects to Dagger, resolving the LastSearchRepository provider on
 * every get and passing the result to the constructor through newInstance.
 */
package ch.welnezo.welnezo.domain.vehiclesearches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSearchUsecase_Factory implements Factory<GetLastSearchUsecase> {
  private final Provider<LastSearchRepository> repositoryProvider;

  public GetLastSearchUsecase_Factory(Provider<LastSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastSearchUsecase get() {
    // No caching happens here; whether the repository is shared depends on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static GetLastSearchUsecase_Factory create(
      Provider<LastSearchRepository> repositoryProvider) {
    return new GetLastSearchUsecase_Factory(repositoryProvider);
  }

  public static GetLastSearchUsecase newInstance(LastSearchRepository repository) {
    return new GetLastSearchUsecase(repository);
  }
}
