/*
 * Supplies a TracesLocalDataSource by taking a TracesLocalDataSourceImpl from its provider and
 * passing it through TracesModule's provides method. Each get() calls the provider again and keeps
 * no instance. The static create and provides methods build the factory or run the module call
 * without one.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSource;
import ch.welnezo.core.consumer.traces.datasource.local.TracesLocalDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesTracesLocalDataSourceFactory implements Factory<TracesLocalDataSource> {
  private final TracesModule module;

  private final Provider<TracesLocalDataSourceImpl> implProvider;

  public TracesModule_ProvidesTracesLocalDataSourceFactory(TracesModule module,
      Provider<TracesLocalDataSourceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TracesLocalDataSource get() {
    return providesTracesLocalDataSource(module, implProvider.get());
  }

  public static TracesModule_ProvidesTracesLocalDataSourceFactory create(TracesModule module,
      Provider<TracesLocalDataSourceImpl> implProvider) {
    return new TracesModule_ProvidesTracesLocalDataSourceFactory(module, implProvider);
  }

  public static TracesLocalDataSource providesTracesLocalDataSource(TracesModule instance,
      TracesLocalDataSourceImpl impl) {
    // Fails with a NullPointerException and this message if the module returns null, so no null
    // data source is injected.
    return Preconditions.checkNotNull(instance.providesTracesLocalDataSource(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
