/*
 * Creates the remote user status data source from Retrofit through the module. Retrofit is
 * resolved only when get() runs, so the module's method receives an already built Retrofit on each
 * call.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsertionModule_ProvideUserStatusRemoteDataSourceFactory implements Factory<UserStatusRemoteDataSource> {
  private final InsertionModule module;

  /**
   * Stored unresolved; construction and create() never touch Retrofit itself.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InsertionModule_ProvideUserStatusRemoteDataSourceFactory(InsertionModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserStatusRemoteDataSource get() {
    // Retrofit is fetched from its provider on each call, then passed to the module.
    return provideUserStatusRemoteDataSource(module, retrofitProvider.get());
  }

  public static InsertionModule_ProvideUserStatusRemoteDataSourceFactory create(
      InsertionModule module, Provider<Retrofit> retrofitProvider) {
    return new InsertionModule_ProvideUserStatusRemoteDataSourceFactory(module, retrofitProvider);
  }

  public static UserStatusRemoteDataSource provideUserStatusRemoteDataSource(InsertionModule module,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserStatusRemoteDataSource(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
