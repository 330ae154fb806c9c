/*
 * Dagger factory for UserRepositoryImpl that holds providers for the local source, remote source
 * and user service. On each get, it asks every provider for its value and constructs a new
 * repository. create wraps the providers for graph wiring. newInstance is the direct constructor
 * call used by get, and it needs no providers.
 */
package ch.welnezo.welnezo.data.users;

import ch.welnezo.welnezo.data.users.local.UserLocalDataSource;
import ch.welnezo.welnezo.data.users.remote.UserRemoteDataSource;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserLocalDataSource> localDataSourceProvider;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<IUserService> userServiceProvider;

  public UserRepositoryImpl_Factory(
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<IUserService> userServiceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Nothing is cached here: each call returns a new repository, so any scoping must come from
    // whatever wraps this factory.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), userServiceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserLocalDataSource> localDataSourceProvider,
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<IUserService> userServiceProvider) {
    return new UserRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, userServiceProvider);
  }

  public static UserRepositoryImpl newInstance(UserLocalDataSource localDataSource,
      UserRemoteDataSource remoteDataSource, IUserService userService) {
    return new UserRepositoryImpl(localDataSource, remoteDataSource, userService);
  }
}
