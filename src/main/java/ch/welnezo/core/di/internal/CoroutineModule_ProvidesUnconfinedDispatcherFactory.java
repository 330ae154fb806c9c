/*
 * Returns the unconfined coroutine dispatcher by delegating to
 * CoroutineModule.providesUnconfinedDispatcher. get() and the static method share one path, and
 * that path checks the result for null. No state other than the module reference is held.
 */
package ch.welnezo.core.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  public CoroutineModule_ProvidesUnconfinedDispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesUnconfinedDispatcher(module);
  }

  public static CoroutineModule_ProvidesUnconfinedDispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesUnconfinedDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesUnconfinedDispatcher(CoroutineModule instance) {
    // Every call reaches the module again, so whether callers share a single dispatcher depends on
    // what the module returns.
    return Preconditions.checkNotNull(instance.providesUnconfinedDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
