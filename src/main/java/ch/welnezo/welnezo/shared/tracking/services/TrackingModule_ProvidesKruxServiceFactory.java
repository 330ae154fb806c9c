/*
 * Supplies KruxService to the injection graph from TrackingModule.providesKruxService. get() reads
 * the Application and the IUserService from their providers and passes them through the static
 * providesKruxService, which throws NullPointerException if the module returns null. create is a
 * static shortcut to the constructor.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesKruxServiceFactory implements Factory<KruxService> {
  private final TrackingModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IUserService> userServiceProvider;

  public TrackingModule_ProvidesKruxServiceFactory(
      TrackingModule module,
      Provider<Application> applicationProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public KruxService get() {
    // Both providers are queried on every call and nothing is stored here, so sharing depends on
    // the scope of the binding.
    return providesKruxService(module, applicationProvider.get(), userServiceProvider.get());
  }

  public static TrackingModule_ProvidesKruxServiceFactory create(TrackingModule module,
      Provider<Application> applicationProvider, Provider<IUserService> userServiceProvider) {
    return new TrackingModule_ProvidesKruxServiceFactory(module, applicationProvider, userServiceProvider);
  }

  public static KruxService providesKruxService(TrackingModule instance, Application app,
      IUserService userService) {
    return Preconditions.checkNotNull(instance.providesKruxService(app, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
