/*
 * Creates NotificationRepositoryImpl instances by combining a local data source with a remote one,
 * each taken from a Provider. The factory keeps only the two providers and does not resolve them
 * when it is built; they are resolved on every get(), and each get() returns a freshly constructed
 * repository.
 */
package ch.welnezo.core.android.internal.notification.data;

import ch.welnezo.core.android.internal.notification.data.datasource.local.NotificationLocalDataSource;
import ch.welnezo.core.android.internal.notification.data.datasource.remote.NotificationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationLocalDataSource> localDataSourceProvider;

  private final Provider<NotificationRemoteDataSource> remoteDataSourceProvider;

  public NotificationRepositoryImpl_Factory(Provider<NotificationLocalDataSource> localDataSourceProvider,
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // The local source is fetched before the remote one, matching the parameter order of
    // newInstance; whether sources are shared across repositories depends only on how their
    // providers are scoped.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationLocalDataSource> localDataSourceProvider,
      Provider<NotificationRemoteDataSource> remoteDataSourceProvider) {
    return new NotificationRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static NotificationRepositoryImpl newInstance(
      NotificationLocalDataSource localDataSource,
      NotificationRemoteDataSource remoteDataSource) {
    return new NotificationRepositoryImpl(localDataSource, remoteDataSource);
  }
}
