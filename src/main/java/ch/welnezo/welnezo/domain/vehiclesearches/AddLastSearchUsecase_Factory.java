/*
 * Supplies AddLastSearchUsecase objects to Dagger, resolving the LastSearchRepository provider on
 * every get and passing the result to the constructor through newInstance.
 */
package ch.welnezo.welnezo.domain.vehiclesearches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLastSearchUsecase_Factory implements Factory<AddLastSearchUsecase> {
  private final Provider<LastSearchRepository> repositoryProvider;

  public AddLastSearchUsecase_Factory(Provider<LastSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLastSearchUsecase get() {
    // No caching happens here; whether the repository is shared depends on the provider passed in.
    return newInstance(repositoryProvider.get());
  }

  public static AddLastSearchUsecase_Factory create(
      Provider<LastSearchRepository> repositoryProvider) {
    return new AddLastSearchUsecase_Factory(repositoryProvider);
  }

  public static AddLastSearchUsecase newInstance(LastSearchRepository repository) {
    return new AddLastSearchUsecase(repository);
  }
}
