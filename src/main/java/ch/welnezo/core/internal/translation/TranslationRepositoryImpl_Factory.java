/*
 * Assembles TranslationRepositoryImpl objects for dependency injection from a translation local
 * data source and a translation remote data source. get() pulls one value from each provider and
 * forwards them to newInstance, which calls the repository constructor; since no result is stored,
 * each get() yields a new repository.
 */
package ch.welnezo.core.internal.translation;

import ch.welnezo.core.internal.translation.datasource.local.TranslationLocalDataSource;
import ch.welnezo.core.internal.translation.datasource.remote.TranslationRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TranslationRepositoryImpl_Factory implements Factory<TranslationRepositoryImpl> {
  private final Provider<TranslationLocalDataSource> localDataSourceProvider;

  private final Provider<TranslationRemoteDataSource> remoteDataSourceProvider;

  public TranslationRepositoryImpl_Factory(
      Provider<TranslationLocalDataSource> localDataSourceProvider,
      Provider<TranslationRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TranslationRepositoryImpl get() {
    // The local provider is called before the remote one because Java evaluates arguments left to
    // right; a failure in the local provider means the remote provider is never called.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TranslationRepositoryImpl_Factory create(
      Provider<TranslationLocalDataSource> localDataSourceProvider,
      Provider<TranslationRemoteDataSource> remoteDataSourceProvider) {
    return new TranslationRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static TranslationRepositoryImpl newInstance(TranslationLocalDataSource localDataSource,
      TranslationRemoteDataSource remoteDataSource) {
    return new TranslationRepositoryImpl(localDataSource, remoteDataSource);
  }
}
