/*
 * Adapts the module's scheduler provider method to Dagger's Factory; it needs only the module, and
 * every get() returns whatever the module builds, which is a new SchedulersProviderImpl per call.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertionModule_ProvidesSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final InsertionModule module;

  public InsertionModule_ProvidesSchedulersProviderFactory(InsertionModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return providesSchedulersProvider(module);
  }

  public static InsertionModule_ProvidesSchedulersProviderFactory create(InsertionModule module) {
    return new InsertionModule_ProvidesSchedulersProviderFactory(module);
  }

  public static SchedulersProvider providesSchedulersProvider(InsertionModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesSchedulersProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
