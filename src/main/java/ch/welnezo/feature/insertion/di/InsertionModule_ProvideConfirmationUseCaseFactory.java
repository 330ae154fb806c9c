/*
 * Supplies a ConfirmationUseCase to Dagger: get fetches a ConfirmationRepository from its provider
 * and passes it with the held module to the static method, which obtains the use case through the
 * module and rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase;
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideConfirmationUseCaseFactory implements Factory<ConfirmationUseCase> {
  private final InsertionModule module;

  private final Provider<ConfirmationRepository> repositoryProvider;

  public InsertionModule_ProvideConfirmationUseCaseFactory(InsertionModule module,
      Provider<ConfirmationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationUseCase get() {
    return provideConfirmationUseCase(module, repositoryProvider.get());
  }

  /**
   * Only stores the module and provider; no dependency is resolved until get is called.
   */
  public static InsertionModule_ProvideConfirmationUseCaseFactory create(InsertionModule module,
      Provider<ConfirmationRepository> repositoryProvider) {
    return new InsertionModule_ProvideConfirmationUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static ConfirmationUseCase provideConfirmationUseCase(InsertionModule instance,
      ConfirmationRepository repository) {
    return Preconditions.checkNotNull(instance.provideConfirmationUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
