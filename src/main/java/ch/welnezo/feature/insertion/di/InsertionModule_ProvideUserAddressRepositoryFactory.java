/*
 * Assembles the address repository from a remote and a local data source by calling the module's
 * provider method. get() resolves the remote source, then the local one, and passes them in that
 * order. create() and the constructor only store the providers, so nothing is built until get()
 * runs.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource;
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource;
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideUserAddressRepositoryFactory implements Factory<UserAddressRepository> {
  private final InsertionModule module;

  private final Provider<UserAddressRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserAddressLocalDataSource> localDataSourceProvider;

  public InsertionModule_ProvideUserAddressRepositoryFactory(InsertionModule module,
      Provider<UserAddressRemoteDataSource> remoteDataSourceProvider,
      Provider<UserAddressLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public UserAddressRepository get() {
    // Both providers are asked again on every call, so whether the data sources are shared or
    // fresh depends on how those providers are scoped, not on this factory.
    return provideUserAddressRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a component; it does the same as the
   * constructor.
   */
  public static InsertionModule_ProvideUserAddressRepositoryFactory create(InsertionModule module,
      Provider<UserAddressRemoteDataSource> remoteDataSourceProvider,
      Provider<UserAddressLocalDataSource> localDataSourceProvider) {
    return new InsertionModule_ProvideUserAddressRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Callers that already hold both data sources can use this path without any providers; the same
   * null check still applies.
   */
  public static UserAddressRepository provideUserAddressRepository(InsertionModule module,
      UserAddressRemoteDataSource remoteDataSource, UserAddressLocalDataSource localDataSource) {
    // If the module returns null, a NullPointerException carrying this message is thrown.
    return Preconditions.checkNotNull(
        module.provideUserAddressRepository(remoteDataSource, localDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
