/*
 * Supplies a PrivateProductUseCase to Dagger: get fetches a ProductRepository from its provider
 * and passes it with the held module to the static method, which calls the module's
 * provideProductUseCase and rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideProductUseCaseFactory implements Factory<PrivateProductUseCase> {
  private final InsertionModule module;

  private final Provider<ProductRepository> repositoryProvider;

  public InsertionModule_ProvideProductUseCaseFactory(InsertionModule module,
      Provider<ProductRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivateProductUseCase get() {
    return provideProductUseCase(module, repositoryProvider.get());
  }

  /**
   * Stores the module and provider only; the repository is not requested until get runs.
   */
  public static InsertionModule_ProvideProductUseCaseFactory create(InsertionModule module,
      Provider<ProductRepository> repositoryProvider) {
    return new InsertionModule_ProvideProductUseCaseFactory(module, repositoryProvider);
  }

  /**
   * A null from the module method throws NullPointerException with the message below.
   */
  public static PrivateProductUseCase provideProductUseCase(InsertionModule instance,
      ProductRepository repository) {
    return Preconditions.checkNotNull(instance.provideProductUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
