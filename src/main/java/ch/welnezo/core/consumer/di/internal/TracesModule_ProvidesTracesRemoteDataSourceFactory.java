/*
 * Supplies a TracesRemoteDataSource by taking a TracesRemoteDataSourceImpl from its provider and
 * passing it through TracesModule's provides method. Each get() repeats that path and caches
 * nothing. The static create and provides methods build the factory or run the module call
 * directly.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSource;
import ch.welnezo.core.consumer.traces.datasource.remote.TracesRemoteDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesTracesRemoteDataSourceFactory implements Factory<TracesRemoteDataSource> {
  private final TracesModule module;

  private final Provider<TracesRemoteDataSourceImpl> implProvider;

  public TracesModule_ProvidesTracesRemoteDataSourceFactory(TracesModule module,
      Provider<TracesRemoteDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TracesRemoteDataSource get() {
    return providesTracesRemoteDataSource(module, implProvider.get());
  }

  public static TracesModule_ProvidesTracesRemoteDataSourceFactory create(TracesModule module,
      Provider<TracesRemoteDataSourceImpl> implProvider) {
    return new TracesModule_ProvidesTracesRemoteDataSourceFactory(module, implProvider);
  }

  public static TracesRemoteDataSource providesTracesRemoteDataSource(TracesModule instance,
      TracesRemoteDataSourceImpl impl) {
    // Fails with a NullPointerException and this message if the module returns null, so no null
    // data source is injected.
    return Preconditions.checkNotNull(instance.providesTracesRemoteDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
