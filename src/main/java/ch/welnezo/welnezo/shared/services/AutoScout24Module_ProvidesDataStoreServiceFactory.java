/*
 * Dagger factory for IDataStoreService. Each get takes the Application from its provider and
 * passes it to the module's providesDataStoreService, failing with a NullPointerException if the
 * module returns null.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesDataStoreServiceFactory
    implements Factory<IDataStoreService> {
  private final AutoScout24Module module;

  private final Provider<Application> applicationProvider;

  public AutoScout24Module_ProvidesDataStoreServiceFactory(AutoScout24Module module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IDataStoreService get() {
    // The module method is called again on every get, since no instance is kept here.
    return proxyProvidesDataStoreService(module, applicationProvider.get());
  }

  public static AutoScout24Module_ProvidesDataStoreServiceFactory create(AutoScout24Module module,
      Provider<Application> applicationProvider) {
    return new AutoScout24Module_ProvidesDataStoreServiceFactory(module, applicationProvider);
  }

  public static IDataStoreService proxyProvidesDataStoreService(AutoScout24Module instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesDataStoreService(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
