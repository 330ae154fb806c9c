/*
 * Supplies the user status use case by passing the status repository to the module's provider
 * method. This is the last step of a chain: the remote data source feeds the repository, and the
 * repository feeds this use case. Each get() resolves the repository through its provider first.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase;
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideUserStatusUseCaseFactory implements Factory<UserStatusUseCase> {
  private final InsertionModule module;

  /**
   * Held unresolved until get(), so creating the factory has no cost and no side effects.
   */
  private final Provider<UserStatusRepository> repositoryProvider;

  public InsertionModule_ProvideUserStatusUseCaseFactory(InsertionModule module,
      Provider<UserStatusRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserStatusUseCase get() {
    // Each call resolves the repository again and asks the module for a use case built on it.
    return provideUserStatusUseCase(module, repositoryProvider.get());
  }

  public static InsertionModule_ProvideUserStatusUseCaseFactory create(InsertionModule module,
      Provider<UserStatusRepository> repositoryProvider) {
    return new InsertionModule_ProvideUserStatusUseCaseFactory(module, repositoryProvider);
  }

  public static UserStatusUseCase provideUserStatusUseCase(InsertionModule module,
      UserStatusRepository repository) {
    // A null use case from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideUserStatusUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
