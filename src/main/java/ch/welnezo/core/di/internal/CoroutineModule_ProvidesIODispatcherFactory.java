/*
 * Exposes the IO coroutine dispatcher through CoroutineModule.providesIODispatcher. get()
 * delegates to the static method on every call, and that method rejects a null dispatcher; nothing
 * is cached.
 */
package ch.welnezo.core.di.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutineModule module;

  public CoroutineModule_ProvidesIODispatcherFactory(CoroutineModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher(module);
  }

  public static CoroutineModule_ProvidesIODispatcherFactory create(CoroutineModule module) {
    return new CoroutineModule_ProvidesIODispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIODispatcher(CoroutineModule instance) {
    // The static form lets code that holds the module obtain the dispatcher without building this
    // factory.
    return Preconditions.checkNotNull(instance.providesIODispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
