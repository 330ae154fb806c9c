/*
 * Provider of AppRatingService that binds the interface to its concrete class. get() resolves an
 * AppRatingServiceImpl from its provider, and the static helper passes it to the module, which
 * returns it unchanged. The helper adds a null check that throws with the shown message.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.AppRatingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesAppRatingServiceFactory implements Factory<AppRatingService> {
  private final AutoScout24Module module;

  private final Provider<AppRatingServiceImpl> appRatingServiceProvider;

  public AutoScout24Module_ProvidesAppRatingServiceFactory(AutoScout24Module module, Provider<AppRatingServiceImpl> appRatingServiceProvider) {
    this.module = module;
    this.appRatingServiceProvider = appRatingServiceProvider;
  }

  @Override
  public AppRatingService get() {
    // Each call asks the provider again, so whether the same AppRatingServiceImpl comes back
    // depends on how that provider was bound.
    return providesAppRatingService(module, appRatingServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesAppRatingServiceFactory create(AutoScout24Module module, Provider<AppRatingServiceImpl> appRatingServiceProvider) {
    return new AutoScout24Module_ProvidesAppRatingServiceFactory(module, appRatingServiceProvider);
  }

  public static AppRatingService providesAppRatingService(AutoScout24Module instance, AppRatingServiceImpl appRatingService) {
    return Preconditions.checkNotNull(instance.providesAppRatingService(appRatingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
