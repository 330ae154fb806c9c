/*
 * Builds the remote address data source for the dependency graph from a Retrofit instance. The
 * factory holds the module and a Retrofit provider. Each get() resolves Retrofit first and then
 * hands it to the module's provider method, so if Retrofit cannot be built, construction stops
 * before the module is called.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsertionModule_ProvideUserAddressRemoteDataSourceFactory implements Factory<UserAddressRemoteDataSource> {
  private final InsertionModule module;

  /**
   * Kept as a Provider rather than a Retrofit, so Retrofit is not resolved when the factory is
   * constructed, only inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public InsertionModule_ProvideUserAddressRemoteDataSourceFactory(InsertionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAddressRemoteDataSource get() {
    return provideUserAddressRemoteDataSource(module, retrofitProvider.get());
  }

  public static InsertionModule_ProvideUserAddressRemoteDataSourceFactory create(
      InsertionModule module, Provider<Retrofit> retrofitProvider) {
    return new InsertionModule_ProvideUserAddressRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static UserAddressRemoteDataSource provideUserAddressRemoteDataSource(
      InsertionModule module, Retrofit retrofit) {
    // The module must return a non-null data source; a null result throws NullPointerException
    // here.
    return Preconditions.checkNotNull(
        module.provideUserAddressRemoteDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
