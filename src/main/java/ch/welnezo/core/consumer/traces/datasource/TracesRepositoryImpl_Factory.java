/*
 * Builds TracesRepositoryImpl from three providers: a remote traces data source, a local one and a
 * TracesDataTransformer. The constructor only stores the providers, and nothing is resolved until
 * get() asks each one and passes the three results to newInstance. create() is the static entry
 * point for wiring this factory into a graph. newInstance lets callers that already hold the three
 * dependencies skip the providers.
 */
package ch.welnezo.core.consumer.traces.datasource;

import ch.welnezo.core.consumer.traces.TracesDataTransformer;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracesRepositoryImpl_Factory implements Factory<TracesRepositoryImpl> {
  private final Provider<TracesRemoteDataSource> remoteDataSourceProvider;

  private final Provider<TracesLocalDataSource> localDataSourceProvider;

  private final Provider<TracesDataTransformer> tracesDataTransformerProvider;

  public TracesRepositoryImpl_Factory(Provider<TracesRemoteDataSource> remoteDataSourceProvider,
      Provider<TracesLocalDataSource> localDataSourceProvider,
      Provider<TracesDataTransformer> tracesDataTransformerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.tracesDataTransformerProvider = tracesDataTransformerProvider;
  }

  @Override
  public TracesRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote source is obtained first, then the
    // local source, then the transformer. If one provider throws, the later ones are not asked.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), tracesDataTransformerProvider.get());
  }

  public static TracesRepositoryImpl_Factory create(
      Provider<TracesRemoteDataSource> remoteDataSourceProvider,
      Provider<TracesLocalDataSource> localDataSourceProvider,
      Provider<TracesDataTransformer> tracesDataTransformerProvider) {
    return new TracesRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, tracesDataTransformerProvider);
  }

  public static TracesRepositoryImpl newInstance(TracesRemoteDataSource remoteDataSource,
      TracesLocalDataSource localDataSource, TracesDataTransformer tracesDataTransformer) {
    return new TracesRepositoryImpl(remoteDataSource, localDataSource, tracesDataTransformer);
  }
}
