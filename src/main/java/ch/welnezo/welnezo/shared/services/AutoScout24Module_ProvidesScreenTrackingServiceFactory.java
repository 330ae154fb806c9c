/*
 * Supplies an ITrackingService by asking the module to build one from an Application and an
 * IGtmService. get() pulls both values from their providers first, then passes them to the static
 * providesScreenTrackingService. That method calls the module and throws a NullPointerException if
 * the module returns null.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.tracking.services.IGtmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvidesScreenTrackingServiceFactory implements Factory<ITrackingService> {
  private final AutoScout24Module module;

  private final Provider<Application> applicationProvider;

  private final Provider<IGtmService> gtmServiceProvider;

  public AutoScout24Module_ProvidesScreenTrackingServiceFactory(AutoScout24Module module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gtmServiceProvider = gtmServiceProvider;
  }

  @Override
  public ITrackingService get() {
    // Both providers are read on each call, so whether the Application and IGtmService are shared
    // or fresh depends on how those providers were built.
    return providesScreenTrackingService(module, applicationProvider.get(), gtmServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesScreenTrackingServiceFactory create(AutoScout24Module module,
      Provider<Application> applicationProvider, Provider<IGtmService> gtmServiceProvider) {
    return new AutoScout24Module_ProvidesScreenTrackingServiceFactory(module, applicationProvider, gtmServiceProvider);
  }

  public static ITrackingService providesScreenTrackingService(AutoScout24Module instance,
      Application application, IGtmService gtmService) {
    return Preconditions.checkNotNull(instance.providesScreenTrackingService(application, gtmService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
