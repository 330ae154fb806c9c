/*
 * Wraps the module's user status repository provider method behind a Factory. Its only dependency
 * is the remote user status data source, which each get() resolves and passes to the module. No
 * local source takes part in this chain.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource;
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvideUserStatusRepositoryFactory implements Factory<UserStatusRepository> {
  private final InsertionModule module;

  /**
   * Supplies the remote data source lazily; nothing is resolved when the factory is constructed or
   * created.
   */
  private final Provider<UserStatusRemoteDataSource> remoteProvider;

  public InsertionModule_ProvideUserStatusRepositoryFactory(InsertionModule module,
      Provider<UserStatusRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public UserStatusRepository get() {
    // The remote source is resolved before the module is called, so a failure there means the
    // module's method is never reached.
    return provideUserStatusRepository(module, remoteProvider.get());
  }

  public static InsertionModule_ProvideUserStatusRepositoryFactory create(InsertionModule module,
      Provider<UserStatusRemoteDataSource> remoteProvider) {
    return new InsertionModule_ProvideUserStatusRepositoryFactory(module, remoteProvider);
  }

  public static UserStatusRepository provideUserStatusRepository(InsertionModule module,
      UserStatusRemoteDataSource remoteDataSource) {
    // The module's result must be non-null; otherwise a NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.provideUserStatusRepository(remoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
