/*
 * Supplies a ProductRepository to Dagger: get fetches a ProductRemoteDataSource from its provider
 * and passes it with the held module to the static method, which obtains the repository through
 * the module and rejects a null result.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final InsertionModule module;

  private final Provider<ProductRemoteDataSource> remoteDataSourceProvider;

  public InsertionModule_ProvideProductRepositoryFactory(InsertionModule module,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProductRepository get() {
    // Each call reads the provider and calls the module again; nothing is cached in this factory.
    return provideProductRepository(module, remoteDataSourceProvider.get());
  }

  public static InsertionModule_ProvideProductRepositoryFactory create(InsertionModule module,
      Provider<ProductRemoteDataSource> remoteDataSourceProvider) {
    return new InsertionModule_ProvideProductRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * Callable without a factory instance; checkNotNull throws NullPointerException if the module
   * returns null.
   */
  public static ProductRepository provideProductRepository(InsertionModule instance,
      ProductRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNull(instance.provideProductRepository(remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
