/*
 * Supplies a TracesRepository by taking a TracesRepositoryImpl from its provider and passing it
 * through TracesModule's provides method. Each get() calls the provider afresh without caching.
 * The static methods build the factory or run the module call alone.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.traces.TracesRepository;
import ch.welnezo.core.consumer.traces.datasource.TracesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TracesModule_ProvidesTracesRepositoryFactory implements Factory<TracesRepository> {
  private final TracesModule module;

  private final Provider<TracesRepositoryImpl> implProvider;

  public TracesModule_ProvidesTracesRepositoryFactory(TracesModule module,
      Provider<TracesRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TracesRepository get() {
    return providesTracesRepository(module, implProvider.get());
  }

  public static TracesModule_ProvidesTracesRepositoryFactory create(TracesModule module,
      Provider<TracesRepositoryImpl> implProvider) {
    return new TracesModule_ProvidesTracesRepositoryFactory(module, implProvider);
  }

  public static TracesRepository providesTracesRepository(TracesModule instance,
      TracesRepositoryImpl impl) {
    // A null repository from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesTracesRepository(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
