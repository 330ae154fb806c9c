/*
 * Dagger factory for AppConfig with no dependencies. Each get calls the module's providesAppConfig
 * and rejects a null result with a NullPointerException.
 */
package ch.welnezo.welnezo.shared.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutoScout24Module_ProvidesAppConfigFactory implements Factory<AppConfig> {
  private final AutoScout24Module module;

  public AutoScout24Module_ProvidesAppConfigFactory(AutoScout24Module module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return proxyProvidesAppConfig(module);
  }

  public static AutoScout24Module_ProvidesAppConfigFactory create(AutoScout24Module module) {
    return new AutoScout24Module_ProvidesAppConfigFactory(module);
  }

  /**
   * Lets a caller that holds a module get the config without creating a factory.
   */
  public static AppConfig proxyProvidesAppConfig(AutoScout24Module instance) {
    return Preconditions.checkNotNull(instance.providesAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
