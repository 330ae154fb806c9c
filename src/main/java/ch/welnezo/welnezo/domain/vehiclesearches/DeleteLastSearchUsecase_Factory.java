/*
 * Supplies DeleteLastSearchUsecase objects to Dagger, resolving the LastSearchRepository provider
 * on every get and handing the result to the constructor through newInstance.
 */
package ch.welnezo.welnezo.domain.vehiclesearches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLastSearchUsecase_Factory implements Factory<DeleteLastSearchUsecase> {
  private final Provider<LastSearchRepository> repositoryProvider;

  public DeleteLastSearchUsecase_Factory(Provider<LastSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteLastSearchUsecase get() {
    // A new use case is built on each call; whether the repository is shared is decided by the
    // provider, not here.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteLastSearchUsecase_Factory create(
      Provider<LastSearchRepository> repositoryProvider) {
    return new DeleteLastSearchUsecase_Factory(repositoryProvider);
  }

  public static DeleteLastSearchUsecase newInstance(LastSearchRepository repository) {
    return new DeleteLastSearchUsecase(repository);
  }
}
