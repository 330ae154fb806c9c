/*
 * Provides the module's ShowIDListener: get() delegates to the static providesShowID, which calls
 * the module each time and throws a NullPointerException with the message shown when the module
 * returns null.
 */
package ch.welnezo.welnezo.shared.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoScout24Module_ProvidesShowIDFactory implements Factory<ShowIDListener> {
  private final AutoScout24Module module;

  public AutoScout24Module_ProvidesShowIDFactory(AutoScout24Module module) {
    this.module = module;
  }

  @Override
  public ShowIDListener get() {
    return providesShowID(module);
  }

  public static AutoScout24Module_ProvidesShowIDFactory create(AutoScout24Module module) {
    return new AutoScout24Module_ProvidesShowIDFactory(module);
  }

  public static ShowIDListener providesShowID(AutoScout24Module instance) {
    return Preconditions.checkNotNull(instance.providesShowID(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
