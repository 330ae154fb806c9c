/*
 * Dagger factory for IApplicationService that calls the module's providesAppConfigurationService
 * on each get and needs no dependencies. Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the given message.
 */
package ch.welnezo.welnezo.shared.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppConfigurationServiceFactory
    implements Factory<IApplicationService> {
  private final AppModule module;

  public AppModule_ProvidesAppConfigurationServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IApplicationService get() {
    return proxyProvidesAppConfigurationService(module);
  }

  public static AppModule_ProvidesAppConfigurationServiceFactory create(AppModule module) {
    return new AppModule_ProvidesAppConfigurationServiceFactory(module);
  }

  public static IApplicationService proxyProvidesAppConfigurationService(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAppConfigurationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
