/*
 * Dagger factory that gets IDataMigrateService by resolving IApplicationService from its provider
 * and passing it to the module's providesDataMigrateService, repeating this on every get. A null
 * result becomes a NullPointerException.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.datamigrate.services.IDataMigrateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesDataMigrateServiceFactory
    implements Factory<IDataMigrateService> {
  private final AutoScout24Module module;

  private final Provider<IApplicationService> applicationServiceProvider;

  public AutoScout24Module_ProvidesDataMigrateServiceFactory(AutoScout24Module module,
      Provider<IApplicationService> applicationServiceProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
  }

  @Override
  public IDataMigrateService get() {
    return proxyProvidesDataMigrateService(module, applicationServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDataMigrateServiceFactory create(AutoScout24Module module,
      Provider<IApplicationService> applicationServiceProvider) {
    return new AutoScout24Module_ProvidesDataMigrateServiceFactory(module, applicationServiceProvider);
  }

  /**
   * Can be called directly with an application service that is already resolved, bypassing the
   * provider.
   */
  public static IDataMigrateService proxyProvidesDataMigrateService(AutoScout24Module instance,
      IApplicationService applicationService) {
    return Preconditions.checkNotNull(instance.providesDataMigrateService(applicationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
