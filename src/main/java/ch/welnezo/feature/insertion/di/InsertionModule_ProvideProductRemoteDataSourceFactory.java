/*
 * Supplies a ProductRemoteDataSource to Dagger: get fetches a Retrofit instance from its provider
 * and passes it with the held module to the static method, which calls the module's provider
 * method and throws if the result is null.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsertionModule_ProvideProductRemoteDataSourceFactory implements Factory<ProductRemoteDataSource> {
  private final InsertionModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InsertionModule_ProvideProductRemoteDataSourceFactory(InsertionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductRemoteDataSource get() {
    return provideProductRemoteDataSource(module, retrofitProvider.get());
  }

  /**
   * Defers resolving Retrofit: the provider is only read when get runs.
   */
  public static InsertionModule_ProvideProductRemoteDataSourceFactory create(InsertionModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InsertionModule_ProvideProductRemoteDataSourceFactory(module, retrofitProvider);
  }

  /**
   * Null from the module produces NullPointerException with the message below.
   */
  public static ProductRemoteDataSource provideProductRemoteDataSource(InsertionModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideProductRemoteDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
